/*
 * Runs a vertical, swipeable feed of quiz videos. Each video has two answer buttons, a reward flow
 * and an overlay of scrolling danmaku messages. Video data from the view model becomes one
 * inflated page per item; `mList` and `mViews` grow in step, and a single `IjkVideoView` is moved
 * into whichever page `mCurrentItem` points at. Answer taps go through `checkAnswer`, which
 * updates the shared `userInfo` counters and then either asks the view model for a reward or
 * starts an ad flow. Reward replies come back through `redEnvelopeDistribution` and the event-bus
 * observers, and these drive `changeStatus`, the header counters and the countdown panels. Pause
 * and resume timestamps are collected in two lists so `checkAnswer` can subtract paused time from
 * the time spent on a question.
 */
package com.mivavik.ksjq.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.Handler
import android.text.Spannable
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.base.common.app.BaseApp
import com.base.common.model.http.jackSon.JacksonUtils
import com.base.common.utils.OnClickCheckedUtil
import com.base.common.view.base.BaseFragment
import com.bumptech.glide.Glide
import com.dueeeke.videoplayer.listener.VideoListener
import com.dueeeke.videoplayer.player.IjkVideoView
import com.dueeeke.videoplayer.player.PlayerConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivavik.ksjq.R
import com.mivavik.ksjq.adapter.DouYinAdapter
import com.mivavik.ksjq.bean.DanMuBean
import com.mivavik.ksjq.bean.NeedPostBean
import com.mivavik.ksjq.bean.TrackerBean.answer_click
import com.mivavik.ksjq.bean.TrackerBean.answer_over
import com.mivavik.ksjq.bean.TrackerBean.answer_reveal
import com.mivavik.ksjq.bean.TrackerBean.award_click
import com.mivavik.ksjq.bean.TrackerBean.cnt_before_redeem
import com.mivavik.ksjq.bean.TrackerBean.current_correct_num
import com.mivavik.ksjq.bean.TrackerBean.current_level
import com.mivavik.ksjq.bean.TrackerBean.current_red_pack_amount
import com.mivavik.ksjq.bean.TrackerBean.current_video_num
import com.mivavik.ksjq.bean.TrackerBean.level_begins
import com.mivavik.ksjq.bean.TrackerBean.level_over
import com.mivavik.ksjq.bean.TrackerBean.page_show
import com.mivavik.ksjq.bean.TrackerBean.red_pack_get
import com.mivavik.ksjq.bean.TrackerBean.total_points
import com.mivavik.ksjq.bean.TrackerBean.video_button_click
import com.mivavik.ksjq.bean.UserInfo
import com.mivavik.ksjq.bean.VideoInfo
import com.mivavik.ksjq.constant.DOUBLEMONEY
import com.mivavik.ksjq.constant.PENDINGREDEEMCOUNTDOWN
import com.mivavik.ksjq.constant.REDPACKET
import com.mivavik.ksjq.constant.RELIVE
import com.mivavik.ksjq.constant.USERINFOUPDATE
import com.mivavik.ksjq.constant.USERLOGIN
import com.mivavik.ksjq.constant.VERTICALVIDEO
import com.mivavik.ksjq.constant.groMoreTAG
import com.mivavik.ksjq.constant.lastShowAd
import com.mivavik.ksjq.constant.postMessage
import com.mivavik.ksjq.constant.userInfo
import com.mivavik.ksjq.databinding.FragmentVerticalVideoBinding
import com.mivavik.ksjq.ui.activity.MainTabActivity
import com.mivavik.ksjq.ui.dialog.DailyAnswerTipsDialog
import com.mivavik.ksjq.ui.dialog.DoubleRewardDialog
import com.mivavik.ksjq.ui.dialog.LuckDrawDialog
import com.mivavik.ksjq.ui.dialog.NubRedeemDialog
import com.mivavik.ksjq.ui.dialog.RedeemMissionDialog
import com.mivavik.ksjq.ui.dialog.ReliveTipsDialog
import com.mivavik.ksjq.utils.BiliDanmukuParser
import com.mivavik.ksjq.utils.GameSoundMgr
import com.example.server.SdkToServer
import com.mivavik.ksjq.utils.SpannableBuilder
import com.mivavik.ksjq.utils.TDTracker
import com.mivavik.ksjq.utils.Utils
import com.mivavik.ksjq.utils.Update
import com.mivavik.ksjq.utils.returnImg
import com.mivavik.ksjq.utils.returnRedpacketSource
import com.mivavik.ksjq.utils.twoDecimalPlaces
import com.mivavik.ksjq.utils.nextWithdrawAmount
import com.mivavik.ksjq.view.CircleImageView
import com.mivavik.ksjq.view.OnDismissListener
import com.mivavik.ksjq.vm.MusicVM
import com.mivavik.ksjq.widget.DouYinController
import com.nostra13.universalimageloader.core.assist.ImageSize
import com.nostra13.universalimageloader.core.assist.ViewScaleType
import com.nostra13.universalimageloader.core.imageaware.NonViewAware
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.loader.ILoader
import master.flame.danmaku.danmaku.loader.IllegalDataException
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.ViewCacheStuffer
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.danmaku.util.SystemClock

/**
 * The base class supplies `binding` and `viewModel`. Every index into `mList` is also used on
 * `mViews`, so the two lists must stay the same length and in the same order.
 */
class VerticalVideoFragment : BaseFragment<FragmentVerticalVideoBinding, MusicVM>() {
    val TAG: String = VerticalVideoFragment::class.java.simpleName


    /**
     * Set to four times the money of the last normal reward; shown as the most a doubled reward
     * can pay, both in the countdown panel and in `DoubleRewardDialog`.
     */
    private var rewardMoney: Double = 0.0
    /**
     * Appended from `videoLiveData` only after `getImageData` has built the matching pages, and
     * cleared together with `mViews` when page 1 is loaded again.
     */
    private var mList: MutableList<VideoInfo> = mutableListOf()
    private val mViews: MutableList<View> = mutableListOf()
    /**
     * Created once in `initView`. `startPlay` moves it between page containers, and `onDestroy`
     * releases it.
     */
    private var mIjkVideoView: IjkVideoView? = null
    var mCover: ImageView? = null
    /**
     * Index of the selected page. `onPageSelected` updates it only after reading the item being
     * left, so code in that callback sees the old index first.
     */
    private var mCurrentItem = 0
    private var mDouYinController: DouYinController? = null
    private var mTvVideoQuestion: TextView? = null
    /**
     * Page the player was last attached to. `onPageScrollStateChanged` compares it with
     * `mCurrentItem` to skip re-attaching when the page did not change.
     */
    private var mPlayingPosition: Int = 0 // 正在播放的位置

    private var mDouYinAdapter: DouYinAdapter? = null

    /**
     * Resolved on first use with a plain cast, so it throws if the fragment is hosted by any other
     * activity type; `setUserVisibleHint` checks `activity` before touching it.
     */
    val mainTabActivity: MainTabActivity by lazy { activity as MainTabActivity }

    //------------------------------------------------

    private var answerRightCount = -1 //红包随机出现

    /**
     * Runs the danmaku task scheduled in `startDanmu` on its own thread; it is cancelled in
     * `onDestroy`.
     */
    private val timer = Timer()


    /**
     * Built in `initDanmu`, which `initView` calls before any danmaku can be created from
     * `addDanmaKuShowTextAndImage`.
     */
    private lateinit var mContext: DanmakuContext
    private var mParser: BaseDanmakuParser? = null

    /**
     * Page number passed to `loadMore`. When it is 1, the video observer treats the reply as a
     * fresh list and clears the old pages first.
     */
    private var pageIndex: Int = 1 //当前刷新的页数   默认1
    /**
     * Set when the user reaches the third-from-last page and cleared when the next page is
     * requested, so a single batch load happens per arming.
     */
    private var isCanLoadMore = false //是否可以刷新


    /**
     * Loaded in `initView` and reused as the pulse animation on the countdown panel content.
     */
    private lateinit var heartAnim: Animation

    private lateinit var shakeAnim: Animation

    /**
     * `startTime` is reset in `onPageSelected` and `endTime` is stamped in `checkAnswer`.
     * `totalTime` is the result after paused spans are subtracted.
     */
    var startTime = System.currentTimeMillis() // 切换时间
    var endTime: Long = 0
    var totalTime: Long = 0
    /**
     * True when the next question to show should be a red-packet question. `showRedPacket` sets
     * it, and either branch of `checkAnswer` clears it once that question is answered.
     */
    private var showRedPacket: Boolean = false

    //弹幕图片的宽
    private var mIconWidth: Int = 0

    //---------------------------------------------- 埋点相关
    var isFirstResume = true
    /**
     * The first visible and first hidden calls of `setUserVisibleHint`, and the first `onResume`,
     * record nothing. This keeps the stop and restart lists in pairs.
     */
    var isFirstInVisible = true
    var isFirstVisible = true
    /**
     * Pause timestamps; index i pairs with `restartTimeList[i]` as one paused span in
     * `checkAnswer`.
     */
    private val stopTimeList = arrayListOf<Long>() //暂停时间
    private val restartTimeList = arrayListOf<Long>() //重新开始时间

    /**
     * Message 1 pulses the title and hides the reward popup. Message 2 hides the common toast, and
     * 505 opens the daily-answer tips dialog. Returning false lets the handler's own
     * `handleMessage` run as well.
     */
    var handler = Handler {
        when (it.what) {
            1 -> {
                amplify(binding.llTitle)
                binding.moneyAdd.visibility = View.GONE
            }

            2 -> binding.commonToast.visibility = View.GONE
            505 -> addFragment(DailyAnswerTipsDialog())
        }
        false
    }

    /**
     * Subscribes, with this fragment as lifecycle owner, to login, user-info, pending-redeem
     * countdown and ad-result events.
     */
    override fun initNotificationReceipt() {
        super.initNotificationReceipt()

        // After a login the feed restarts from page 1 at index 0. The video observer then releases
        // the player and clears both lists before appending.
        LiveEventBus.get<Any>(USERLOGIN).observe(this) {
            pageIndex = 1
            mCurrentItem = 0
            viewModel.loadMore(pageIndex)
        }
        // The payload is cast to `UserInfo`. Everything except the money label is read from the
        // global `userInfo`, so the two are expected to agree when this fires.
        LiveEventBus.get<Any>(USERINFOUPDATE).observe(this) { it ->
            it as UserInfo
            binding.apply {
                //答题相关
                tvAnswerRCount.text = "答对：${userInfo.answerRightCount}"
                tvAnswerCount.text = "答题：${userInfo.answerCount}"
                tvMoney.text = "${it.money}元"
                tvProAnswer.text =
                    "${userInfo.answerRightCount}/${userInfo.luckDrawRules1}"
                proAnswer.max = userInfo.luckDrawRules1
                proAnswer.progress = userInfo.answerRightCount

                // While a redeem is pending, `tvProDailyTixian` shows the countdown text from the
                // PENDINGREDEEMCOUNTDOWN event, so the daily progress must not overwrite it.
                if (!pendingRedeem) {
                    tvProDailyTixian.text =
                        "${userInfo.dailyAnswer}/${userInfo.luckDrawRules2}"
                    proDailyTixian.max = userInfo.luckDrawRules2
                    proDailyTixian.progress = userInfo.dailyAnswer
                }
                // Example: `luckDrawRules1` 10 and 7 right answers gives "答对3题后 继续提现"; at 10 or
                // more the text switches to the immediate withdraw label.
                if (userInfo.answerRightCount >= userInfo.luckDrawRules1) {
                    luckDraw1Tips.text = "立即提现"
                } else {
                    luckDraw1Tips.text = SpannableBuilder.create(context)
                        .append("答对", R.dimen.font_13, R.color.black)
                        .append(
                            "${userInfo.luckDrawRules1 - userInfo.answerRightCount}",
                            R.dimen.font_13, R.color.red
                        )
                        .append("题后\n", R.dimen.font_13, R.color.black)
                        .append("继续提现", R.dimen.font_13, R.color.red)
                        .build()
                }

                if (userInfo.dailyAnswer >= userInfo.luckDrawRules2) {
                    redeemTips.visibility = View.VISIBLE
                } else {
                    redeemTips.visibility = View.GONE
                }

                //提现相关
                if (userInfo.isWithdraw) {
                    if (userInfo.answerRightCount == 0) {
                        return@observe
                    }
                    // INVISIBLE becomes VISIBLE on first use. GONE, set when the user taps the
                    // label, ends the observer here, so a dismissed label stays hidden and its
                    // text is left unchanged.
                    tvLastMoney.visibility =
                        if (tvLastMoney.visibility == View.INVISIBLE) View.VISIBLE
                        else if (tvLastMoney.visibility == View.GONE) return@observe
                        else tvLastMoney.visibility

                    tvLastMoney.text = SpannableBuilder.create(context)
                        .append("再赚", R.dimen.font_13, R.color.color_201D18)
                        .append(
                            "${
                                ((userInfo.money.nextWithdrawAmount() - userInfo.money).twoDecimalPlaces()).toString()
                            }元\n",
                            R.dimen.font_13, R.color.color_CF422F
                        )
                        .append("可提现", R.dimen.font_13, R.color.color_201D18)
                        .append(
                            "${userInfo.money.nextWithdrawAmount()}元",
                            R.dimen.font_13, R.color.color_CF422F
                        )
                        .build()
                } else { //无提现资格的
                    // Users without withdraw rights see the fixed 0.3 offer only after at least 5
                    // right answers; users with rights see it after their first right answer.
                    if (userInfo.answerRightCount < 5) {
                        return@observe
                    }
                    tvLastMoney.visibility =
                        if (tvLastMoney.visibility == View.INVISIBLE) View.VISIBLE
                        else if (tvLastMoney.visibility == View.GONE) return@observe
                        else tvLastMoney.visibility
                    tvLastMoney.text = SpannableBuilder.create(context)
                        .append("点击提现", R.dimen.font_13, R.color.color_201D18)
                        .append(
                            "0.3元",
                            R.dimen.font_13, R.color.color_CF422F
                        )
                        .build()
                }
            }
        }

        //待提现订单倒计时
        LiveEventBus.get<Any>(PENDINGREDEEMCOUNTDOWN).observe(this) { it ->
            when (it) {
                "0" -> {
                    // A "0" countdown ends the pending state and sets the daily goal to 200,
                    // persisted through `Update`. Later USERINFOUPDATE events may then refresh the
                    // daily progress again.
                    pendingRedeem = false
                    userInfo.luckDrawRules2 = 200
                    userInfo.Update()
                }

                else -> {
                    // Any other payload is shown as-is in the daily progress label while the
                    // redeem is pending.
                    pendingRedeem = true
                    binding.tvProDailyTixian.text = it.toString()
                }
            }
        }

        //翻倍奖励、复活奖励或者红包的回调
        LiveEventBus.get<Any>(VERTICALVIDEO).observe(this) {
            // Arrives after an ad flow started from this page. `postMessage.status`, set before
            // the ad, tells which flow it was. The video and danmaku feed are made visible again
            // before the result is handled.
            it as NeedPostBean
            // The ad of the offer has closed: the videos show and play again.
            mainTabActivity.setVerticalFragmentIsVisible(true)
            mIjkVideoView?.resume()
            if (it.status == DOUBLEMONEY) {
                if (it.isSucess) {
                    // A completed doubling ad requests the doubled reward for the current item;
                    // its reply reaches `redEnvelopeDistribution` with reward type 1 under the
                    // shown branches.
                    viewModel.getRedPacket(
                        userInfo.userId, 1, 0, true,
                        mList[mCurrentItem].video_id, mList[mCurrentItem].recommend_num, false
                    )

                } else {
                    Log.d("MainTabActivity", "initNotificationReceipt: ===========1")
                    val spannableBuilder: Spannable = SpannableBuilder.create(context)
                        .append("视频未看完\n", R.dimen.font_30, R.color.white)
                        .append(
                            "无翻倍奖励",
                            R.dimen.font_30,
                            R.color.withdraw_item_tag3_color
                        )
                        .build()
                    binding.commonToast.visibility = View.VISIBLE
                    binding.commonToastContent.text = spannableBuilder
                    // Message 2 hides this toast again after 1.5 s.
                    handler.sendEmptyMessageDelayed(2, 1500)
                }
            } else if (it.status == RELIVE) {
                if (it.isSucess) {
                    // A completed relive ad resets the current question so it can be answered
                    // again, and the wrong answer is not counted when the page is left.
                    restartCurrentItem()
                    val spannableBuilder: Spannable = SpannableBuilder.create(context)
                        .append("复活成功\n", R.dimen.font_30, R.color.white)
                        .append(
                            "奖励继续",
                            R.dimen.font_30,
                            R.color.withdraw_item_tag3_color
                        )
                        .build()
                    binding.commonToast.visibility = View.VISIBLE
                    binding.commonToastContent.text = spannableBuilder
                    handler.sendEmptyMessageDelayed(2, 1500)
                }
            } else {
                if (it.status == REDPACKET) {
                    // A red-packet question answered right reaches here after its ad; the ad's
                    // success flag goes to the server so the reward can depend on it.
                    viewModel.getRedPacket(
                        userInfo.userId, 0, 1, true,
                        mList[mCurrentItem].video_id, mList[mCurrentItem].recommend_num,
                        it.isSucess
                    )
                }
            }


        }
    }

    /**
     * Also zeroes `startTime`; `checkAnswer` calls it only when the computed time came out zero or
     * negative, right before choosing a random fallback.
     */
    private fun clearTime() {
        totalTime = 0
        startTime = 0
        endTime = 0
        stopTimeList.clear()
        restartTimeList.clear()
    }

    /**
     * Shrinks the view from 110% back to normal size. Only the X animator is given 500 ms; the Y
     * animator keeps the default `ObjectAnimator` duration.
     */
    fun amplify(v: View) {
        val animator1 = ObjectAnimator.ofFloat(v, "scaleX", 1.1f, 1f)
        val animator2 = ObjectAnimator.ofFloat(v, "scaleY", 1.1f, 1f)
        animator1.duration = 500
        val set = AnimatorSet()
        set.playTogether(animator1, animator2)
        set.start()
    }


    override fun initDataBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): FragmentVerticalVideoBinding {
        // Inflates without attaching to `container`; the fragment base class adds the root view. A
        // null `inflater` throws here.
        return DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_vertical_video,
            container,
            false
        )
    }

    /**
     * Builds one page per new item, appends it to `mViews`, then installs a fresh adapter over all
     * pages so far. The caller adds the same items to `mList` right after this returns, and the
     * posted `startPlay` at the end reads `mList`, so it runs only after that append.
     */
    fun getImageData(lists: List<VideoInfo>) {
        for (listInfo: VideoInfo in lists) {
            val view = LayoutInflater.from(context).inflate(R.layout.view_video_item, null)
            mCover = view.findViewById(R.id.cover_img)

            val mIvAnswer1Parent = view.findViewById<ConstraintLayout>(R.id.answer1)!!
            val mIvAnswer2Parent = view.findViewById<ConstraintLayout>(R.id.answer2)

            val mTvAnswer1 = view.findViewById<TextView>(R.id.tv_answer_1)
            val mTvAnswer2 = view.findViewById<TextView>(R.id.tv_answer_2)
            val mIvAnswer1 = view.findViewById<ImageView>(R.id.answer_img_1)
            val mIvAnswer2 = view.findViewById<ImageView>(R.id.answer_img_2)
            val mIvGuide2 = view.findViewById<ImageView>(R.id.iv_guide2)
            val mIvGuide1 = view.findViewById<ImageView>(R.id.iv_guide1)


            // Clears the guide arrows shown by `onComplete` before grading, so the hint does not
            // stay on screen after a choice.
            mIvAnswer1Parent.setOnClickListener {
                endTime = System.currentTimeMillis()
                mIvGuide1.clearAnimation()
                mIvGuide1.visibility = View.GONE
                mIvGuide2.clearAnimation()
                mIvGuide2.visibility = View.GONE
                checkAnswer(
                    mTvAnswer1,
                    mIvAnswer1,
                    mIvAnswer1Parent,
                    mTvAnswer2,
                    mIvAnswer2,
                    mIvAnswer2Parent,
                    1,
                    listInfo.video_id,
                    listInfo.recommend_num
                )
                // Remembers the next item's id. If the user later leaves that item without
                // answering it, `onPageSelected` finds the id on the page being left and shows the
                // daily-answer tips.
                try {
                    if (mCurrentItem + 1 < mList.size) {
                        userInfo.dailyTaskCurrentAnsewrId =
                            mList[mCurrentItem + 1].id
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(it)
            }

            mIvAnswer2Parent.setOnClickListener {
                mIvGuide1.clearAnimation()
                mIvGuide1.visibility = View.GONE
                mIvGuide2.clearAnimation()
                mIvGuide2.visibility = View.GONE
                checkAnswer(
                    mTvAnswer1,
                    mIvAnswer1,
                    mIvAnswer1Parent,
                    mTvAnswer2,
                    mIvAnswer2,
                    mIvAnswer2Parent,
                    2,
                    listInfo.video_id,
                    listInfo.recommend_num
                )
                try {
                    if (mCurrentItem + 1 < mList.size) {
                        userInfo.dailyTaskCurrentAnsewrId =
                            mList[mCurrentItem + 1].id
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(it)
            }

            mTvVideoQuestion = view.findViewById(R.id.tv_video_question)

            // Loaded with the application context, so the request is not tied to this fragment's
            // lifecycle.
            Glide.with(BaseApp.getApplication()).load(listInfo.cover_url).dontAnimate()
                .into(mCover!!)
            if (mTvVideoQuestion != null) {
                mTvVideoQuestion!!.text = "#" + listInfo.question.trim()
            }

            val random = Random()
            // Gives 0 or 1 about equally. 0 puts the right answer on button 2, 1 puts it on button
            // 1. Grading and the red-packet icons find the right button by comparing text with
            // `subject_name`, so the layout choice is not stored.
            val i = (random.nextInt(50) % 2)

            if (i == 0) {
                mTvAnswer2.text = listInfo.subject_name
                mTvAnswer1.text = getErrorAnswer(listInfo.error_answer)
            } else {
                mTvAnswer1.text = listInfo.subject_name
                mTvAnswer2.text = getErrorAnswer(listInfo.error_answer)
            }
            mViews.add(view)
        }
        //ViewPager的处理
        mDouYinAdapter = DouYinAdapter(mViews)
        // The adapter is rebuilt for each batch over the whole `mViews` list. The current position
        // is restored right after so that appending a batch does not jump the pager.
        binding.verticalviewpager.adapter = mDouYinAdapter
        binding.verticalviewpager.setCurrentItem(mCurrentItem)
        // This setter replaces any earlier listener, so calling `getImageData` once per batch
        // leaves a single active listener.
        binding.verticalviewpager.setOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {

            override fun onPageScrollStateChanged(state: Int) {
                // When the settled page is already the one playing, nothing is done. Otherwise,
                // once scrolling stops, the player is released, detached and started again on the
                // new page.
                if (mPlayingPosition == mCurrentItem) return
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mIjkVideoView!!.release()
                    val parent = mIjkVideoView!!.parent
                    if (parent != null && parent is FrameLayout) {
                        parent.removeView(mIjkVideoView)
                    }
                    startPlay()
                }
            }

            //主要是做红包 翻倍  翻倍的奖励是接口处理的
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Called on every scroll frame for the page after `position`. On the last page
                // that index is past the list, and the exception is caught inside `showRedPacket`.
                showRedPacket(position + 1)

            }

            override fun onPageSelected(position: Int) {
                // `mCurrentItem` still holds the page being left here; it is updated further down.
                val videoInfo =
                     if (mCurrentItem < mList.size) mList[mCurrentItem] else null


                // A wrong answer left unrevived is committed only when its page is left. The
                // streak is reset, `answerCount` is raised and the server is told. State 3 keeps
                // the item from being counted again and makes `showRedPacketAnswer` hide its
                // icons.
                if (videoInfo != null && videoInfo.isAnswerRight == 1) {
                    userInfo.streak = 0
                    userInfo.answerCount++
                    userInfo.Update()
                    TDTracker.userProperty(current_video_num(userInfo.answerCount))
                    viewModel.getRedPacket(
                        userInfo.userId, 0, 0, false, videoInfo.video_id,
                        videoInfo.recommend_num, false
                    )
                    videoInfo.isAnswerRight = 3
                }
                // Timing restarts for the new question. Pauses from the previous page are dropped
                // so they are not subtracted twice.
                startTime = System.currentTimeMillis()
                stopTimeList.clear()
                restartTimeList.clear()
                mCurrentItem = position
                // Pauses the shared player before the idle scroll state moves it. The panels tied
                // to the previous answer are hidden, and their countdown is stopped.
                mIjkVideoView!!.pause()
                binding.countdownForCl.visibility = View.INVISIBLE
                binding.streakCl.visibility = View.INVISIBLE
                countDownTimer.cancel()

                //视频接近末尾时 加载更多视频
                if (mCurrentItem == mList.size - 3) {
                    // Example with 10 items: reaching index 7 arms loading, and index 8 then
                    // requests the next page. Arming only at exactly size - 3 means a jump past
                    // that index does not arm it.
                    isCanLoadMore = true
                }
                // Clearing the flag before the request prevents a second request for the same page
                // while the reply is pending.
                if (isCanLoadMore && mCurrentItem >= mList.size - 2) {
                    isCanLoadMore = false
                    pageIndex++
                    viewModel.loadMore(pageIndex)
                }

                // Active only after a daily task amount was stored by the reward observer; see the
                // note on the answer click for when the ids match.
                if (userInfo.dailyTaskAmount != 0.0) {
                    val taskId = userInfo.dailyTaskCurrentAnsewrId
                    if (videoInfo != null && taskId == videoInfo.id) {
                        handler.sendEmptyMessage(505)
                    }
                }
                //埋点
                if (videoInfo != null) {
                    TDTracker.trackerEvent(
                        answer_reveal(
                            userInfo.answerCount,
                            videoInfo.video_id
                        )
                    )
                    TDTracker.trackerEvent(level_begins(videoInfo.video_id, videoInfo.subject_name))
                }
            }
        })
        // Deferred to the next frame so the caller's `mList.addAll` and the pager layout are done
        // before `startPlay` reads the current item.
        binding.verticalviewpager.post { startPlay() }
    }

    private var pendingRedeem = false //提现待兑换


    /**
     * Owner and first page request come before the observers are attached. The observers use
     * `getLifecycleOwner()`, so replies that arrive later are still delivered.
     */
    override fun initData() {
        super.initData()
        viewModel.setOwner(this)
        viewModel.loadMore(pageIndex)

        viewModel.videoLiveData.observe(getLifecycleOwner()) {
            if (it != null && it.isNotEmpty()) {
                // Page 1 means a fresh list, for example after login. The player and both lists
                // are reset before the new pages are built, so indices stay aligned.
                if (pageIndex == 1) {
                    mIjkVideoView?.release()
                    mList.clear()
                    mViews.clear()
                    mDouYinAdapter?.notifyDataSetChanged()
                }
                getImageData(it)
                mList.addAll(it)
            }
        }
        viewModel.getDanmuList()
        // Each emission of the danmaku list schedules another repeating task on the same timer;
        // the task reads the latest list value each time.
        viewModel.danMuList.observe(getLifecycleOwner()) {
            startDanmu()
        }

        // The reply to `getRedPacket`. Type 1 shows the doubled reward; types 2 and 0 show a
        // normal reward and store the new balance and level.
        viewModel.redEnvelopeDistribution.observe(getLifecycleOwner()) {
            when (it.rewardType) {
                1 -> {
                    binding.moneyAdd.visibility = View.VISIBLE
                    binding.toastRedpacketTitle.text = "翻倍后奖励"
                    binding.redpacketAddMoney.text = "+${it.money}元"
                    userInfo.money = it.reward
                    userInfo.level = it.level
                    userInfo.Update()
                    mainTabActivity.play(GameSoundMgr.GET_REWARD)
                    val location = IntArray(2)
                    binding.cashRed.getLocationInWindow(location)
                    binding.startPlay.start(location[0], location[1])
                    handler.sendEmptyMessageDelayed(1, 1500)
                    binding.startPlay.bringToFront()
                }

                2, 0 -> {
                    // Example: a 0.25 reward sets `rewardMoney` to 1.0. It is assigned before
                    // `changeStatus` so the double panel shows the new value.
                    rewardMoney = it.money * 4
                    binding.toastRedpacketTitle.text = "恭喜获得"
                    binding.moneyAdd.visibility = View.VISIBLE
                    binding.redpacketAddMoney.text = "+${it.money}元"
                    userInfo.money = it.reward
                    userInfo.level = it.level
                    userInfo.Update()
                    // Type 0 follows a normal right answer, which `checkAnswer` marked as state 2
                    // before requesting it. `changeStatus` then runs its right-answer branch:
                    // streak, progress and possibly the double panel.
                    if (it.rewardType == 0) {
                        changeStatus()
                    }
                    mainTabActivity.play(GameSoundMgr.GET_REWARD)
                    val location = IntArray(2)
                    binding.cashRed.getLocationInWindow(location)
                    binding.startPlay.start(location[0], location[1])
                    handler.sendEmptyMessageDelayed(1, 1500)
                    binding.startPlay.bringToFront()
                    // Only when the daily count is exactly 88 does a non-zero daily task reward
                    // get stored; a stored amount turns on the daily tips check in
                    // `onPageSelected`.
                    if (userInfo.dailyAnswer == 88) {
                        if (it.dailyTaskReward != 0.0) {
                            userInfo.dailyTaskAmount = it.dailyTaskReward
                        }
                    }
                    // `lastShowAd` rises once per answer tap and is reset to 0 when an ad flow
                    // starts from this page. Above 20, the video is paused and the doubling offer
                    // is shown. A close status of 0 asks the activity to load an ad.
                    if (lastShowAd > 20) {
                        mainTabActivity.setVerticalFragmentIsVisible(false)
                        mIjkVideoView?.pause()
                        val dialog = DoubleRewardDialog(rewardMoney)
                        dialog.setListener(object : OnDismissListener {
                            override fun onDismiss(closeStatus: Int) {
                                if (closeStatus == 0) {
                                    mainTabActivity.initAdLoader()

                                }
                            }
                        })
                        addFragment(dialog)
                    }
                }
            }

            // Analytics user properties and the reward event are sent off the main thread; they
            // read `userInfo` as it stands when the thread runs.
            Thread {
                TDTracker.userProperty(current_level(userInfo.answerCount))
                TDTracker.userProperty(current_correct_num(userInfo.answerRightCount))
                TDTracker.userProperty(total_points(userInfo.money))
                TDTracker.userProperty(current_correct_num(userInfo.answerRightCount))
                TDTracker.userProperty(current_red_pack_amount(userInfo.money))
                TDTracker.userProperty(cnt_before_redeem((userInfo.money.nextWithdrawAmount() - userInfo.money).twoDecimalPlaces()))
                TDTracker.trackerEvent(
                    red_pack_get(
                        it.rewardType.returnRedpacketSource(),
                        it.changeAmount,
                        it.amountAfter,
                        userInfo.answerRightCount,
                        userInfo.money
                    )
                )
            }.start()
        }


    }


    /**
     * Every 3.5 s, starting at once, one random entry from the current danmaku list is added while
     * the vertical feed is visible. The task runs on the timer thread.
     */
    private fun startDanmu() {
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (!mainTabActivity.isVerticalFragmentIsVisible) return
                val danMuList = viewModel.danMuList.value
                if (danMuList != null && danMuList.isNotEmpty()) {
                    val danMu = danMuList[Random().nextInt(danMuList.size)]
                    addDanmaKuShowTextAndImage(false, danMu)
                }
            }
        }, 0, 3500)
    }


    /**
     * Sets up danmaku, animations, the shared player and every header control, then fills the
     * header from the global `userInfo`.
     */
    override fun initView() {
        super.initView()


        // Must run before the danmaku timer starts, because `addDanmaKuShowTextAndImage` uses
        // `mContext` and `mParser`.
        initDanmu()


        heartAnim = AnimationUtils.loadAnimation(context, R.anim.heartbeat_anim)

        shakeAnim = AnimationUtils.loadAnimation(context, R.anim.scale_coin)
        mCurrentItem = 0
        // The one player instance for the whole feed, with caching enabled and the page controller
        // attached. `context!!` throws if the fragment is not attached.
        mIjkVideoView = IjkVideoView(context!!)
        val playerConfig = PlayerConfig.Builder()
            .enableCache()
            .build()
        mDouYinController = DouYinController(context!!)
        if (mIjkVideoView != null) {
            mIjkVideoView?.setPlayerConfig(playerConfig)
            mIjkVideoView!!.setVideoController(mDouYinController)
        }
        binding.run {

            // Showing or hiding, and the matching analytics event, happen only once the danmaku
            // view is prepared; before that the toggle changes nothing.
            tbDanmu.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    if (verticalDanmaku != null && verticalDanmaku!!.isPrepared) {
                        verticalDanmaku!!.show()
                        verticalDanmaku!!.resume()
                        TDTracker.trackerEvent(video_button_click("弹幕-开"))
                    }
                } else {
                    if (verticalDanmaku != null && verticalDanmaku!!.isPrepared) {
                        verticalDanmaku!!.hide()
                        verticalDanmaku!!.pause()
                        TDTracker.trackerEvent(video_button_click("弹幕-关"))
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(button)
            }
            ivLuckyDraw.setOnClickListener(object : OnClickCheckedUtil() {
                override fun onClicked(view: View?) {
                    TDTracker.trackerEvent(award_click("答题提现抽奖icon"))
                    // With enough right answers the video is paused and the draw dialog opens.
                    // Otherwise a toast tells how many answers are still missing, for example 3
                    // when the rule is 10 and 7 are right.
                    if (userInfo.answerRightCount >= userInfo.luckDrawRules1) {
                        mIjkVideoView?.pause()
                        addFragment(LuckDrawDialog("首页抽奖", 0))
                    } else {
                        val spannableBuilder: Spannable =
                            SpannableBuilder.create(this@VerticalVideoFragment.context)
                                .append("答对", R.dimen.font_30, R.color.white)
                                .append(
                                    "${userInfo.luckDrawRules1 - userInfo.answerRightCount}",
                                    R.dimen.font_30,
                                    R.color.tae_sdk_login_qr_colors_highlight
                                )
                                .append(
                                    "题后，\n抽奖提现",
                                    R.dimen.font_30,
                                    R.color.white
                                )
                                .build()
                        mainTabActivity.showSpannableToast(spannableBuilder)
                    }
                }
            })
            redeem.setOnClickListener { it1 ->
                TDTracker.trackerEvent(award_click("每日提现icon"))
                // While a redeem is pending, the tap is forwarded to the activity's "mine" tab
                // button instead of opening the mission dialog.
                if (!pendingRedeem) {
                    addFragment(RedeemMissionDialog())
                } else {
                    mainTabActivity.onClick(mainTabActivity.findViewById(R.id.btn_mine))
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(it1)
            }
            //上半部分 答对  答题 金币
            tvAnswerRCount.text = "答对：${userInfo.answerRightCount}"
            tvAnswerCount.text = "答题：${userInfo.answerCount}"
            tvMoney.text = "${userInfo.money}元"
            btnTixian.setOnClickListener { it1 ->
                mainTabActivity.onClick(mainTabActivity.findViewById(R.id.btn_mine))
                ThinkingDataAutoTrackHelper.trackViewOnClick(it1)
            }

            // The panel shows either the relive offer after a wrong answer (state 1) or the
            // doubling offer after a right one (state 2); other states do nothing beyond hiding
            // it. `mList` must not be empty here.
            countdownForCl.setOnClickListener {
                binding.countdownForCl.visibility = View.INVISIBLE
                countDownTimer.cancel()
                when (mList[mCurrentItem].isAnswerRight) {
                    1 -> {
                        val spannableBuilder: Spannable =
                            SpannableBuilder.create(this@VerticalVideoFragment.context)
                                .append("看完视频\n", R.dimen.font_30, R.color.white)
                                .append(
                                    "即可复活",
                                    R.dimen.font_30,
                                    R.color.withdraw_item_tag3_color
                                )
                                .build()
                        // Tag and status are read back by the VERTICALVIDEO observer once the ad
                        // closes, which decides between relive and double reward. The ad counter
                        // restarts from 0.
                        postMessage.postTag = VERTICALVIDEO
                        postMessage.status = RELIVE
                        lastShowAd = 0
                        mainTabActivity.clickDoubleMoneyOrReLive(spannableBuilder, GameSoundMgr.ANSWER_RELIVE)
                    }

                    2 -> {
                        val spannableBuilder: Spannable =
                            SpannableBuilder.create(this@VerticalVideoFragment.context)
                                .append("看完视频\n", R.dimen.font_30, R.color.white)
                                .append(
                                    "最高再得${rewardMoney}元",
                                    R.dimen.font_30,
                                    R.color.withdraw_item_tag3_color
                                )
                                .build()
                        postMessage.postTag = VERTICALVIDEO
                        postMessage.status = DOUBLEMONEY
                        lastShowAd = 0
                        mainTabActivity.clickDoubleMoneyOrReLive(
                            spannableBuilder,
                            GameSoundMgr.ANSWER_VIDEO
                        )
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(it)
            }

            // 每日提现相关

            //检测 每日答对的时提现相关  显示距离提现还需要答对几题
            if (userInfo.answerRightCount >= userInfo.luckDrawRules1) {
                luckDraw1Tips.text = "立即提现"
            } else {
                luckDraw1Tips.text = SpannableBuilder.create(context)
                    .append("答对", R.dimen.font_13, R.color.black)
                    .append(
                        "${userInfo.luckDrawRules1 - userInfo.answerRightCount}",
                        R.dimen.font_13, R.color.red
                    )
                    .append("题后\n", R.dimen.font_13, R.color.black)
                    .append("继续提现", R.dimen.font_13, R.color.red)
                    .build()
            }
            tvProAnswer.text =
                "${userInfo.answerRightCount}/${userInfo.luckDrawRules1}"
            proAnswer.max = userInfo.luckDrawRules1
            proAnswer.progress = userInfo.answerRightCount


            tvProDailyTixian.text = "${userInfo.dailyAnswer}/${userInfo.luckDrawRules2}"
            proDailyTixian.max = userInfo.luckDrawRules2
            proDailyTixian.progress = userInfo.dailyAnswer
            if (userInfo.dailyAnswer >= userInfo.luckDrawRules2) {
                redeemTips.visibility = View.VISIBLE
            } else {
                redeemTips.visibility = View.GONE
            }
            if (userInfo.isWithdraw) {
                if (userInfo.answerRightCount != 0) {
                    // A GONE label means the user dismissed it. This `return` ends `initView`
                    // here, so any setup below, including the label's click listener, is skipped
                    // in that case.
                    tvLastMoney.visibility =
                        if (tvLastMoney.visibility == View.INVISIBLE) View.VISIBLE
                        else if (tvLastMoney.visibility == View.GONE) return
                        else tvLastMoney.visibility

                    tvLastMoney.text = SpannableBuilder.create(context)
                        .append("再赚", R.dimen.font_13, R.color.color_201D18)
                        .append(
                            "${
                                ((userInfo.money.nextWithdrawAmount() - userInfo.money).twoDecimalPlaces()).toString()
                            }元\n",
                            R.dimen.font_13, R.color.color_CF422F
                        )
                        .append("可提现", R.dimen.font_13, R.color.color_201D18)
                        .append(
                            "${userInfo.money.nextWithdrawAmount()}元",
                            R.dimen.font_13, R.color.color_CF422F
                        )
                        .build()
                }
            } else if (userInfo.answerRightCount >= 5) { //无提现资格的
                tvLastMoney.visibility =
                    if (tvLastMoney.visibility == View.INVISIBLE) View.VISIBLE
                    else if (tvLastMoney.visibility == View.GONE) return
                    else tvLastMoney.visibility

                tvLastMoney.text = SpannableBuilder.create(context)
                    .append("点击提现", R.dimen.font_13, R.color.color_201D18)
                    .append(
                        "0.3元",
                        R.dimen.font_13, R.color.color_CF422F
                    )
                    .build()

            }
            // A tap hides the label for good and forwards to the "mine" tab; later updates stop at
            // the GONE check.
            tvLastMoney.setOnClickListener { it ->
                tvLastMoney.visibility = View.GONE
                mainTabActivity.onClick(mainTabActivity.findViewById(R.id.btn_mine))
                ThinkingDataAutoTrackHelper.trackViewOnClick(it)

            }
        }
    }


    /**
     * Ten-second countdown for the relive or double panel, ticking each second. `changeStatus`
     * starts it, while page changes and panel taps cancel it.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(10000, 1000) {
        override fun onFinish() {
            binding.countdownForClContent.clearAnimation()
            binding.countdownForCl.visibility = View.INVISIBLE
        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, rounded down; for example 9400 ms shows 9.
            binding.countdownTime.text = (millisUntilFinished / 1000).toString()
        }
    }

    /**
     * `Math.random() * 10 % 3` truncated is 0 for 4 of the 10 unit bands in [0, 10) and 1 or 2 for
     * 3 each, so index 0 is picked a little more often.
     */
    private fun getErrorAnswer(errorAnswer: String): String {
        // Picks index 0, 1 or 2; with fewer entries than that, or when parsing fails, the call
        // returns an empty string.
        val i = (Math.random() * 10 % 3).toInt()
        val converList = JacksonUtils.getConverList(errorAnswer, VideoInfo.ErrorAnswer::class.java)
        return converList?.getOrNull(i)?.answer_name ?: ""
    }

    /**
     * Grades one tap on a page's answer button (`index` 1 or 2), updates the button look and the
     * shared counters, then starts the reward request, the red-packet ad, or the wrong-answer
     * flow. The time spent is computed on a separate thread.
     */
    @SuppressLint("ResourceAsColor")
    private fun checkAnswer(
        mTvAnswer1: TextView, mIvAnswer1: ImageView, mIvAnswer1Parent: ConstraintLayout,
        mTvAnswer2: TextView, mIvAnswer2: ImageView, mIvAnswer2Parent: ConstraintLayout,
        index: Int, video_id: Int, recommend_num: Int
    ) {
        // Counted on every tap, including repeat taps on an answered question.
        lastShowAd += 1
        // Time spent is from page selection to now, minus each paused span. Failures are
        // swallowed, and `totalTime` then keeps its earlier value.
        Thread {
            try {
                endTime = System.currentTimeMillis()
                totalTime = Utils.getDistanceTime(startTime, endTime).toLong()
                // More resumes than pauses: each missing pause is stamped with the current time,
                // so the unmatched resumes subtract nearly nothing.
                if (stopTimeList.size < restartTimeList.size) {
                    val missingStops = restartTimeList.size - stopTimeList.size
                    if (missingStops > 0) {
                        for (i in 0 until missingStops) {
                            stopTimeList.add(System.currentTimeMillis())
                        }
                    }
                }
                // More pauses than resumes, as when a pause is still open: the extra pauses are
                // dropped, so they subtract nothing.
                if (stopTimeList.size > restartTimeList.size) {
                    stopTimeList.subList(restartTimeList.size, stopTimeList.size).clear()
                }
                for (i in 0 until restartTimeList.size) {
                    totalTime -= Utils.getDistanceTime(stopTimeList[i], restartTimeList[i]).toLong()
                }
                // A zero or negative result falls back to a random 20 to 50, because `nextInt(31)`
                // gives 0 to 30.
                if (totalTime <= 0) {
                    clearTime()
                    totalTime = (20 + Random().nextInt(31)).toLong()
                }
            } catch (e: Exception) {

            }
        }.start()


        // Each question is graded once; a second tap shows a toast and changes nothing else.
        // `restartCurrentItem` clears the flag after a relive.
        if (mList.isNotEmpty() && mCurrentItem < mList.size) {
            if (!mList[mCurrentItem].isChecked) {
                mList[mCurrentItem].isChecked = true
            } else {
                Toast.makeText(context, "该题已答过，滑动去答下一题吧", Toast.LENGTH_SHORT).show()
                return
            }
            when (index) {
                1 -> {
                    // The tapped button is right when its text equals the item's `subject_name`,
                    // the value `getImageData` placed on one of the two buttons.
                    if (mTvAnswer1.text == mList[mCurrentItem].subject_name) {
                        mIvAnswer1.setImageResource(R.mipmap.answer_right_btn_2)
                        mIvAnswer1.visibility = View.VISIBLE
                        mTvAnswer1.setTextColor(Color.GREEN)
                        mIvAnswer1Parent.setBackgroundResource(R.mipmap.answer_right_btn)
                        mIvAnswer1Parent.startAnimation(shakeAnim)
                        mList[mCurrentItem].isAnswerRight = 2

                        // Right answers raise the session count (used by `showRedPacket`) and the
                        // shared right, total and daily counts, and save them at once.
                        answerRightCount++
                        userInfo.answerRightCount++
                        userInfo.answerCount++
                        userInfo.dailyAnswer++
                        userInfo.Update()
                        // A red-packet question does not request the reward here. It records the
                        // flow in `postMessage` and shows an ad, and the reward is requested when
                        // the VERTICALVIDEO event comes back.
                        if (showRedPacket) {
                            postMessage.postTag = VERTICALVIDEO
                            postMessage.status = REDPACKET
                            showRedPacket = false
                            TDTracker.trackerEvent(
                                answer_over(
                                    userInfo.answerCount,
                                    userInfo.answerRightCount,
                                    true,
                                    mList[mCurrentItem].video_id,
                                    totalTime.toInt(),
                                    "红包答题"
                                )
                            )
                            TDTracker.trackerEvent(
                                level_over(
                                    mList[mCurrentItem].video_id,
                                    mList[mCurrentItem].subject_name,
                                    ""
                                )
                            )
                            activity?.run {
                                SdkToServer.reportToServer(
                                    this,
                                    SdkToServer.EVENT_PASSED
                                )
                            }
                            TDTracker.trackerEvent(answer_click("红包答题-正确"))
                            lastShowAd = 0
                            mainTabActivity.ShowAd(2)
                        } else {
                            // A normal right answer asks for its reward directly. The reply's
                            // type-0 branch then calls `changeStatus`, so streak and progress
                            // update after the server answers.
                            viewModel.getRedPacket(
                                userInfo.userId, 0, 0, true, video_id, recommend_num, false
                            )
                            TDTracker.trackerEvent(
                                answer_over(
                                    userInfo.answerCount,
                                    userInfo.answerRightCount,
                                    true,
                                    mList[mCurrentItem].video_id,
                                    totalTime.toInt(),
                                    "普通答题"
                                )
                            )
                            TDTracker.trackerEvent(
                                level_over(
                                    mList[mCurrentItem].video_id,
                                    mList[mCurrentItem].subject_name,
                                    ""
                                )
                            )
                            activity?.run {
                                SdkToServer.reportToServer(
                                    this,
                                    SdkToServer.EVENT_PASSED
                                )
                            }
                            TDTracker.trackerEvent(answer_click("普通答题-正确"))
                        }
                    } else {
                        // A wrong answer is marked state 1 and `changeStatus` runs right away to
                        // show the relive countdown. `answerCount` and the streak are settled only
                        // when the page is left.
                        mIvAnswer1.visibility = View.VISIBLE
                        mIvAnswer1Parent.startAnimation(shakeAnim)
                        mIvAnswer1Parent.setBackgroundResource(R.mipmap.answer_error_btn)
                        mIvAnswer1.setImageResource(R.mipmap.answer_error_btn_2)
                        mTvAnswer1.setTextColor(Color.RED)
                        mList[mCurrentItem].isAnswerRight = 1
                        mainTabActivity.play(GameSoundMgr.ANSWER_ERROR)
                        changeStatus()
                        if (showRedPacket) {
                            showRedPacket = false
                            TDTracker.trackerEvent(
                                answer_over(
                                    userInfo.answerCount,
                                    userInfo.answerRightCount,
                                    false,
                                    mList[mCurrentItem].video_id,
                                    totalTime.toInt(),
                                    "红包答题"
                                )
                            )
                            TDTracker.trackerEvent(
                                level_over(
                                    mList[mCurrentItem].video_id,
                                    mList[mCurrentItem].subject_name,
                                    "红包答题错误"
                                )
                            )
                            activity?.run {
                                SdkToServer.reportToServer(
                                    this,
                                    SdkToServer.EVENT_PASSED
                                )
                            }
                            TDTracker.trackerEvent(answer_click("红包答题-错误"))
                        } else {
                            TDTracker.trackerEvent(
                                answer_over(
                                    userInfo.answerCount,
                                    userInfo.answerRightCount,
                                    false,
                                    mList[mCurrentItem].video_id,
                                    totalTime.toInt(),
                                    "普通答题"
                                )
                            )
                            TDTracker.trackerEvent(
                                level_over(
                                    mList[mCurrentItem].video_id,
                                    mList[mCurrentItem].subject_name,
                                    "普通答题错误"
                                )
                            )
                            activity?.run {
                                SdkToServer.reportToServer(
                                    this,
                                    SdkToServer.EVENT_PASSED
                                )
                            }
                            TDTracker.trackerEvent(answer_click("普通答题-错误"))
                        }
                        // 开启复活弹窗
                        if (userInfo.streak >= 8) {
                            // The streak still holds the run before this mistake, since it is
                            // reset only in `onPageSelected`. The relive dialog needs 8 or more
                            // and more than 20 taps since the last ad; example: streak 10 offers
                            // 20.
                            if (lastShowAd <= 20) {
                                return
                            }
                            mainTabActivity.setVerticalFragmentIsVisible(false)
                            mIjkVideoView?.pause()
                            val dialog = ReliveTipsDialog(userInfo.streak * 2)
                            dialog.setListener(object : OnDismissListener {
                                override fun onDismiss(closeStatus: Int) {
                                    if (closeStatus == 0) {
                                        mainTabActivity.initAdLoader()
                                    }
                                }
                            })
                            addFragment(dialog)
                        }
                    }
                }
                // Same flow as button 1, applied to the second button's views.
                2 -> {
                    if (mTvAnswer2.text == mList[mCurrentItem].subject_name) {
                        mIvAnswer2.setImageResource(R.mipmap.answer_right_btn_2)
                        mIvAnswer2.visibility = View.VISIBLE
                        mTvAnswer2.setTextColor(Color.GREEN)
                        mIvAnswer2Parent.setBackgroundResource(R.mipmap.answer_right_btn)
                        mIvAnswer2Parent.startAnimation(shakeAnim)
                        mList[mCurrentItem].isAnswerRight = 2
                        answerRightCount++
                        userInfo.answerRightCount++
                        userInfo.answerCount++
                        userInfo.dailyAnswer++
                        userInfo.Update()
                        if (showRedPacket) {
                            postMessage.postTag = VERTICALVIDEO
                            postMessage.status = REDPACKET
                            showRedPacket = false
                            TDTracker.trackerEvent(
                                answer_over(
                                    userInfo.answerCount,
                                    userInfo.answerRightCount,
                                    true,
                                    mList[mCurrentItem].video_id,
                                    totalTime.toInt(),
                                    "红包答题"
                                )
                            )
                            TDTracker.trackerEvent(
                                level_over(
                                    mList[mCurrentItem].video_id,
                                    mList[mCurrentItem].subject_name,
                                    ""
                                )
                            )
                            activity?.run {
                                SdkToServer.reportToServer(
                                    this,
                                    SdkToServer.EVENT_PASSED
                                )
                            }
                            TDTracker.trackerEvent(answer_click("红包答题-正确"))
                            lastShowAd = 0
                            mainTabActivity.ShowAd(2)
                        } else {
                            viewModel.getRedPacket(
                                userInfo.userId, 0, 0, true, video_id, recommend_num, false
                            )
                            TDTracker.trackerEvent(
                                answer_over(
                                    userInfo.answerCount,
                                    userInfo.answerRightCount,
                                    true,
                                    mList[mCurrentItem].video_id,
                                    totalTime.toInt(),
                                    "普通答题"
                                )
                            )
                            TDTracker.trackerEvent(
                                level_over(
                                    mList[mCurrentItem].video_id,
                                    mList[mCurrentItem].subject_name,
                                    ""
                                )
                            )
                            activity?.run {
                                SdkToServer.reportToServer(
                                    this,
                                    SdkToServer.EVENT_PASSED
                                )
                            }
                            TDTracker.trackerEvent(answer_click("普通答题-正确"))
                        }
                    } else {
                        mTvAnswer2.setTextColor(Color.RED)
                        mIvAnswer2.visibility = View.VISIBLE
                        mIvAnswer2Parent.startAnimation(shakeAnim)
                        mIvAnswer2Parent.setBackgroundResource(R.mipmap.answer_error_btn)
                        mIvAnswer2.setImageResource(R.mipmap.answer_error_btn_2)
                        mList[mCurrentItem].isAnswerRight = 1
                        mainTabActivity.play(GameSoundMgr.ANSWER_ERROR)
                        changeStatus()
                        if (showRedPacket) {
                            showRedPacket = false
                            TDTracker.trackerEvent(
                                answer_over(
                                    userInfo.answerCount,
                                    userInfo.answerRightCount,
                                    false,
                                    mList[mCurrentItem].video_id,
                                    totalTime.toInt(),
                                    "红包答题"
                                )
                            )
                            TDTracker.trackerEvent(
                                level_over(
                                    mList[mCurrentItem].video_id,
                                    mList[mCurrentItem].subject_name,
                                    "红包答题错误"
                                )
                            )
                            activity?.run {
                                SdkToServer.reportToServer(
                                    this,
                                    SdkToServer.EVENT_PASSED
                                )
                            }
                            TDTracker.trackerEvent(answer_click("红包答题-错误"))
                        } else {
                            TDTracker.trackerEvent(
                                answer_over(
                                    userInfo.answerCount,
                                    userInfo.answerRightCount,
                                    false,
                                    mList[mCurrentItem].video_id,
                                    totalTime.toInt(),
                                    "普通答题"
                                )
                            )
                            TDTracker.trackerEvent(
                                level_over(
                                    mList[mCurrentItem].video_id,
                                    mList[mCurrentItem].subject_name,
                                    "普通答题错误"
                                )
                            )
                            activity?.run {
                                SdkToServer.reportToServer(
                                    this,
                                    SdkToServer.EVENT_PASSED
                                )
                            }
                            TDTracker.trackerEvent(answer_click("普通答题-错误"))
                        }
                        if (userInfo.streak >= 8) {
                            if (lastShowAd <= 20) {
                                return
                            }
                            mainTabActivity.setVerticalFragmentIsVisible(false)
                            mIjkVideoView?.pause()
                            val dialog = ReliveTipsDialog(userInfo.streak * 2)
                            dialog.setListener(object : OnDismissListener {
                                override fun onDismiss(closeStatus: Int) {
                                    if (closeStatus == 0) {
                                        mainTabActivity.initAdLoader()
                                    }
                                }
                            })
                            addFragment(dialog)
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the side panels for the current item's state: state 1 shows the broken streak and
     * the relive countdown, state 2 extends the streak and the progress bars. Both end by
     * refreshing the header counts.
     */
    private fun changeStatus() {
        // 选项右侧的奖励
        when (mList[mCurrentItem].isAnswerRight) {
            //答错
            1 -> {
                // The streak panel slides in with the interruption icon and the digit images
                // hidden, and the 10-second relive countdown starts with a pulsing icon.
                binding.streakCl.visibility = View.VISIBLE
                rightMove(binding.streakCl)
                binding.liandui.setImageResource(R.mipmap.paird_icon2)
                binding.first.visibility = View.GONE
                binding.second.visibility = View.GONE
                binding.third.visibility = View.GONE
                binding.pairdInterrupt.visibility = View.VISIBLE
                binding.pairdInterrupt.setImageResource(R.mipmap.paird_interrupt)
                binding.countdownForCl.visibility = View.VISIBLE
                binding.countdownForClContent.setImageResource(R.mipmap.answer_relive_reward)
                binding.countdownForClBg.setImageResource(R.mipmap.answer_relive_icon)
                binding.incomeRight.text =
                    "+0%"
                binding.countdownForClTips.text = "复活后连对不中断"
                binding.countdownForClContent.animation = heartAnim
                countDownTimer.start()
            }
            //答对
            2 -> {
                // Right answers extend the persisted streak here, not in `checkAnswer`, so for
                // normal questions the streak grows only when the reward reply arrives.
                userInfo.streak++
                userInfo.Update()
                TDTracker.userProperty(current_video_num(userInfo.answerCount))
                binding.pairdInterrupt.visibility = View.GONE
                // From a streak of 2 the bonus shown is twice the streak, capped at 20: a streak
                // of 4 shows +8%, a streak of 12 shows +20%.
                if (userInfo.streak >= 2) {
                    binding.streakCl.visibility = View.VISIBLE
                    rightMove(binding.streakCl)
                    binding.liandui.setImageResource(R.mipmap.liandui_win)
                    binding.incomeRight.text =
                        if (2 * userInfo.streak > 20) "+20%" else "+${2 * userInfo.streak}%"
                    // One image per entry, up to three slots. Each slot shown hides the next, so a
                    // two-entry list shows first and second and hides a leftover third.
                    val returnImg = userInfo.streak.returnImg()
                    binding.first.visibility = View.GONE
                    returnImg.forEachIndexed { index, num ->
                        when (index) {
                            0 -> {
                                binding.first.visibility = View.VISIBLE
                                binding.first.setImageResource(num)
                                binding.second.visibility = View.GONE
                            }

                            1 -> {
                                binding.second.visibility = View.VISIBLE
                                binding.second.setImageResource(num)
                                binding.third.visibility = View.GONE
                            }

                            2 -> {
                                binding.third.visibility = View.VISIBLE
                                binding.third.setImageResource(num)
                            }
                        }
                    }
                }
                //答题提现
                binding.tvProAnswer.text =
                    "${userInfo.answerRightCount}/${userInfo.luckDrawRules1}"
                // Left alone while a redeem countdown is shown in the same label.
                if (!pendingRedeem) {
                    binding.tvProDailyTixian.text =
                        "${userInfo.dailyAnswer}/${userInfo.luckDrawRules2}"
                    binding.proDailyTixian.progress = userInfo.dailyAnswer
                }
                binding.proAnswer.progress = userInfo.answerRightCount
                //非红包题且答对七题及以上时展示翻倍
                if (!(mList[mCurrentItem].isRedPacket) && userInfo.answerRightCount >= 7) {
                    // The doubling offer appears for non-red-packet questions once 7 or more
                    // answers in total are right, with the latest `rewardMoney` in its text.
                    binding.countdownForCl.visibility = View.VISIBLE
                    binding.countdownForClContent.setImageResource(R.mipmap.answer_video_icon_double_content)
                    binding.countdownForClBg.setImageResource(R.mipmap.answer_video_icon_double)
                    binding.countdownForClTips.text = "翻倍最高可得${rewardMoney}元"
                    binding.countdownForClContent.animation = heartAnim
                    countDownTimer.start()
                }
                // Only the exact count of 5 opens the redeem dialog, so it does not reopen on
                // later answers.
                if (userInfo.answerRightCount == 5) {
                    mainTabActivity.play(GameSoundMgr.LOTTERY_SUCCESS)
                    addFragment(NubRedeemDialog())
                }
            }
        }
        binding.tvAnswerRCount.text = "答对：${userInfo.answerRightCount}"
        binding.tvAnswerCount.text = "答题：${userInfo.answerCount}"
    }

    /**
     * Releases the shared player and the danmaku view. The danmaku timer is cancelled inside the
     * same null check.
     */
    override fun onDestroy() {
        super.onDestroy()
        mIjkVideoView!!.release()

        if (binding.verticalDanmaku != null) {
            // dont forget release!
            binding.verticalDanmaku!!.release()
            timer.cancel()
        }
    }

    override fun onPause() {
        super.onPause()
        mIjkVideoView?.pause()
        if (binding.verticalDanmaku != null && binding.verticalDanmaku!!.isPrepared) {
            binding.verticalDanmaku!!.pause()
        }
        // Each pause adds a stop time that `checkAnswer` pairs with the next restart time.
        stopTimeList.add(System.currentTimeMillis())
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only when the activity says this feed is the visible tab.
        if (mainTabActivity.isVerticalFragmentIsVisible) {
            mIjkVideoView?.resume()
        }
        if (binding.verticalDanmaku != null && binding.verticalDanmaku!!.isPaused) {
            binding.verticalDanmaku!!.resume()
        }
        // The first resume records no restart, since no pause came before it.
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        restartTimeList.add(System.currentTimeMillis())
    }


    //============================================== 弹幕相关 ============================================================================

    private fun createParser(stream: InputStream?): BaseDanmakuParser? {
        // Without a stream, a parser with an empty danmaku set is returned. Otherwise the data
        // goes through the library's Bili-format loader and the app's parser; bad data is logged,
        // and whatever the loader holds is still used.
        if (stream == null) {
            return object : BaseDanmakuParser() {
                override fun parse(): Danmakus? {
                    return Danmakus()
                }
            }
        }
        val loader: ILoader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI)
        try {
            loader.load(stream)
        } catch (e: IllegalDataException) {
            e.printStackTrace()
        }
        val parser: BaseDanmakuParser = BiliDanmukuParser()
        val dataSource = loader.dataSource
        parser.load(dataSource)
        return parser
    }

    /**
     * At most 3 lines of right-to-left danmaku, with overlap prevented for scrolling and top-fixed
     * types. Each item is rendered from `layout_view_cache` through `MyViewHolder`.
     */
    private fun initDanmu() {
        val maxLinesPair = HashMap<Int, Int>()
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_RL] = 3
        val overlappingEnablePair = HashMap<Int, Boolean>()
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true
        mContext = DanmakuContext.create()
        mContext.setDanmakuBold(true)
        // Bold text with a 3-pixel stroke, no merging of duplicate texts, scroll speed factor 2
        // and text scaled by 1.2.
        mContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3f).setDuplicateMergingEnabled(false)
            .setScrollSpeedFactor(2f).setScaleTextSize(1.2f)
            .setCacheStuffer(object : ViewCacheStuffer<MyViewHolder>() {
                // Timed-out items are skipped. Nothing else is prepared here, since the bitmap is
                // set directly by `addDanmaKuShowTextAndImage`.
                override fun prepare(danmaku: BaseDanmaku, fromWorkerThread: Boolean) {
                    if (danmaku.isTimeOut) {
                        return
                    }
                    if (danmaku.tag != null) {

                    }
                }

                // Drops the reference to the `MyImageWare` when the library releases the item.
                override fun releaseResource(danmaku: BaseDanmaku) {
                    if (danmaku.tag != null) {
                        danmaku.tag as MyImageWare
                    }
                    danmaku.tag = null
                }

                // Fills the cached view for one item: the library's current paint, then text,
                // colour and pixel size. The icon comes from the item's `MyImageWare` bitmap, or
                // the launcher icon when there is none.
                override fun onBindViewHolder(
                    type: Int,
                    viewHolder: MyViewHolder?,
                    danmaku: BaseDanmaku?,
                    displayerConfig: AndroidDisplayer.DisplayerConfig?,
                    paint: TextPaint?
                ) {
                    if (paint != null && viewHolder != null) {
                        //TODO 重要:复制最新的画笔(位置大小等数值)到ViewHolder
                        viewHolder.mText.paint?.let {
                            it.set(paint)
                        }
                    }
                    if (viewHolder != null) {
                        //TODO 重要:用Span组装的文字,如果有ImageSpan,必须用此方法让其内部的Drawable有显示的依托
                        viewHolder.mText.text = danmaku?.text
                    }
                    if (danmaku != null) {
                        viewHolder?.mText?.setTextColor(danmaku.textColor)
                    }
                    if (danmaku != null) {
                        viewHolder?.mText?.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            danmaku.textSize
                        )
                    }
                    // Debug logging happens only for items whose text contains "textview".
                    val bitmap = if (danmaku?.tag != null) {
                        val myImageWare = danmaku.tag as MyImageWare
                        val imageBitmap = myImageWare.bitmap
                        if (danmaku.text.toString().contains("textview")) Log.e(
                            "DFM", "onBindViewHolder======> bitmap:" +
                                (imageBitmap == null) + "  " + danmaku.tag + "url:" + myImageWare.mImageUri
                        )
                        imageBitmap
                    } else {
                        null
                    }
                    if (bitmap != null) {
                        viewHolder?.mIcon?.setImageBitmap(bitmap)
                        if (danmaku?.text.toString()
                                .contains("textview")
                        ) Log.e("DFM", "onBindViewHolder======>${danmaku?.tag}url:")
                    } else {
                        viewHolder?.mIcon?.setImageResource(R.mipmap.ic_launcher)
                    }

                }

                // Inflated with the activity as context, one view per holder the library asks for.
                override fun onCreateViewHolder(viewType: Int): MyViewHolder {

                    val view = View.inflate(activity, R.layout.layout_view_cache, null)
                    return MyViewHolder(view)
                }
            }, null)
            .setMaximumLines(maxLinesPair)
            .preventOverlapping(overlappingEnablePair)
        // Parser input is the raw `comments` resource. The view starts itself once prepared, and
        // live messages are added later by the timer task.
        if (binding.verticalDanmaku != null) {
            mParser =
                createParser(resources.openRawResource(R.raw.comments))
            binding.verticalDanmaku!!.setCallback(object : DrawHandler.Callback {
                override fun updateTimer(timer: DanmakuTimer) {

                }

                override fun prepared() {
                    binding.verticalDanmaku!!.start()
                }

                override fun danmakuShown(danmaku: BaseDanmaku) {

                }

                override fun drawingFinished() {

                }


            })
            binding.verticalDanmaku!!.prepare(mParser, mContext)
            binding.verticalDanmaku!!.enableDanmakuDrawingCache(true)
        }
    }

    /**
     * Holds the round icon and text view of one cached danmaku layout.
     */
    class MyViewHolder(itemView: View) : ViewCacheStuffer.ViewHolder(
        itemView
    ) {
        val mIcon: CircleImageView
        val mText: TextView

        init {
            mIcon = itemView.findViewById<CircleImageView>(R.id.icon)
            mText = itemView.findViewById<TextView>(R.id.text)
        }
    }

    /**
     * Builds one scrolling "user withdrew amount" message from a `DanMuBean` and queues it 1.2 s
     * after the view's current time. It is called from the timer thread.
     */
    private fun addDanmaKuShowTextAndImage(islive: Boolean, danMuBean: DanMuBean) {
        // If no danmaku is created, the method returns before using it.
        val danmaku: BaseDanmaku? = mContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
        // Created before the null check. With a null danmaku the constructor only logs and leaves
        // its fields unset, and the method returns below.
        val myImageWare = MyImageWare(
            "",
            danmaku,
            mIconWidth,
            mIconWidth,
            binding.verticalDanmaku!!
        )
        // The icon is the launcher image, decoded again for each message.
        myImageWare.bitmap =
            BitmapFactory.decodeResource(
                resources,
                R.mipmap.ic_launcher
            )
        if (danmaku == null) {
            Log.d(
                TAG,
                "addDanmaKuShowTextAndImage: 弹幕为空"
            )
            return
        }
        danmaku.tag = myImageWare
        danmaku.padding = 5
        // Per the library, priority 1 keeps the item from being dropped by density limits.
        danmaku.priority = 1 // 一定会显示, 一般用于本机发送的弹幕
        danmaku.isLive = islive
        danmaku.text = SpannableBuilder.create(context)
            .append("恭喜", R.dimen.font_13, R.color.white)
            .append(
                danMuBean.username.toString(),
                R.dimen.font_13,
                R.color.danmu_text_color
            )
            .append("成功提现", R.dimen.font_13, R.color.white)
            .append(danMuBean.amount.toString(), R.dimen.font_13, R.color.danmu_text_color)
            .append(
                "元",
                R.dimen.font_13,
                R.color.white
            )
            .build()
        danmaku.setTime(binding.verticalDanmaku!!.getCurrentTime() + 1200)
        // Text size grows with screen density; for example density 3.0 gives 25 × 2.4 = 60 px.
        danmaku.textSize =
            25 * (mParser!!.displayer.density - 0.6f)
        binding.verticalDanmaku!!.addDanmaku(danmaku)
    }


    /**
     * 图文混排类
     */
    class MyImageWare : NonViewAware {
        /**
         * Image target that is not tied to a view. It keeps the bitmap read by `onBindViewHolder`,
         * plus a weak reference to the danmaku view so a late bitmap can trigger a redraw.
         */
        var bitmap: Bitmap? = null
        var mImageUri: String = ""
        var danmaku: BaseDanmaku? = null
        var danmakuViewRef: WeakReference<IDanmakuView>? = null
        var start: Long = 0

        private constructor(
            imageUri: String?,
            imageSize: ImageSize?,
            scaleType: ViewScaleType?
        ) : super(
            imageUri,
            imageSize,
            scaleType
        )

        /**
         * Fixes the size to width × height with fit-inside scaling. A null danmaku leaves every
         * field at its default; `setImageBitmap` needs a non-null `danmaku`.
         */
        constructor(imageUri: String, d: BaseDanmaku?, width: Int, height: Int, view: IDanmakuView) : this(
            imageUri,
            ImageSize(width, height),
            ViewScaleType.FIT_INSIDE
        ) {
            if (d == null) {
                Log.d(
                    groMoreTAG,
                    "danmuku为null:  "
                )
                return
            }
            danmaku = d
            danmakuViewRef = WeakReference(view)
            start = SystemClock.uptimeMillis()
            mImageUri = imageUri
        }

        /**
         * Stores the bitmap and, if the danmaku view is still alive, redraws this item so the new
         * icon is shown.
         */
        override fun setImageBitmap(bitmap: Bitmap?): Boolean {
            if (danmaku!!.text.toString().contains("textview")) Log.e(
                "DFM",
                (SystemClock.uptimeMillis() - start).toString() + "ms=====> inside" + danmaku!!.tag + ":" + danmaku!!.actualTime +
                        ",url: bitmap" + (bitmap == null)
            )
            this.bitmap = bitmap
            val view = danmakuViewRef!!.get()
            if (view != null) {
                view.invalidateDanmaku(danmaku, true)
            }
            return true
        }

        override fun setImageDrawable(drawable: Drawable?): Boolean {
            return super.setImageDrawable(drawable)
        }
    }



    /**
     * Undoes a wrong answer after a relive. State 0 and an unchecked flag let the question be
     * graded again, stop `onPageSelected` from counting it as wrong, and let `onComplete` show the
     * guide again. The buttons and the streak panel go back to their neutral look.
     */
    private fun restartCurrentItem() {
        mList[mCurrentItem].isChecked = false
        mList[mCurrentItem].isAnswerRight = 0
        val view = mViews[mCurrentItem]
        val constraintLayout1 =
            view.findViewById<ConstraintLayout>(R.id.answer1)
        val constraintLayout2 =
            view.findViewById<ConstraintLayout>(R.id.answer2)
        val textView1 = view.findViewById<TextView>(R.id.tv_answer_1)
        val textView2 = view.findViewById<TextView>(R.id.tv_answer_2)
        val imageView1 = view.findViewById<ImageView>(R.id.answer_img_1)
        val imageView2 = view.findViewById<ImageView>(R.id.answer_img_2)

        imageView1.visibility = View.GONE
        imageView2.visibility = View.GONE
        textView1.setTextColor(Color.WHITE)
        textView2.setTextColor(Color.WHITE)

        binding.streakCl.visibility = View.INVISIBLE
        constraintLayout2.setBackgroundResource(R.mipmap.answer_btn_nor_bg)
        constraintLayout1.setBackgroundResource(R.mipmap.answer_btn_nor_bg)
    }

    /**
     * Decides, on every scroll frame, whether the upcoming question is a red-packet one. Once set,
     * the flag stays until an answer clears it. The session count `answerRightCount` starts at -1;
     * in Kotlin -1 % 4 is -1, so no red packet is offered before the first right answer.
     */
    fun showRedPacket(currentItem: Int) {
        if (!showRedPacket) {
            // At or below 360 no red packet is offered. Above 380 only a daily count over 50
            // qualifies. Example: money 370, 5 login days and a session count of 8 gives true.
            if (userInfo.money > 360.0 && userInfo.money <= 380.0) {
                showRedPacket = (userInfo.loginDays > 3 && answerRightCount % 4 == 0)
                        || (userInfo.dailyAnswer > 50 && answerRightCount % 4 == 0)
            } else if (userInfo.money > 380.0) {
                showRedPacket = userInfo.dailyAnswer > 50 && answerRightCount % 4 == 0
            }
        }
        try {
            showRedPacketAnswer(currentItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Places or removes the red-packet icons on page `currentItem` and cleans up the previous
     * page. Callers pass indices that may be out of range, and `showRedPacket` catches the
     * exception.
     */
    private fun showRedPacketAnswer(currentItem: Int) {
        // When no red packet is pending, a previous red-packet question that was not answered
        // right loses its mark and icons.
        if (!showRedPacket && mCurrentItem - 1 >= 0 && mList[mCurrentItem - 1].isRedPacket && mList[mCurrentItem - 1].isAnswerRight != 2) {
            mList[mCurrentItem - 1].isRedPacket = false
            val view = mViews[mCurrentItem - 1]
            view.findViewById<ImageView>(R.id.cash_red_1).visibility = View.GONE
            view.findViewById<ImageView>(R.id.cash_red_2).visibility = View.GONE
        }
        // States: 2 keeps an existing icon on the right button; 1 and 3 remove it; 0 shows it on
        // the right button when a red packet is pending and hides it otherwise.
        when (mList[currentItem].isAnswerRight) {
            2 -> {
                if (mList[currentItem].isRedPacket) {
                    val view = mViews[currentItem]
                    if (view.findViewById<TextView>(R.id.tv_answer_1).text == mList[currentItem].subject_name) {
                        view.findViewById<ImageView>(R.id.cash_red_1).visibility =
                            View.VISIBLE
                    } else {
                        view.findViewById<ImageView>(R.id.cash_red_2).visibility =
                            View.VISIBLE
                    }
                    mList[currentItem].isRedPacket = true
                }

            }

            //选错了 隐藏
            1, 3 -> {
                val view = mViews[currentItem]
                view.findViewById<ImageView>(R.id.cash_red_1).visibility = View.GONE
                view.findViewById<ImageView>(R.id.cash_red_2).visibility = View.GONE
                mList[currentItem].isRedPacket = false
            }

            //没有作答
            0 -> {
                if (showRedPacket) {
                    val view = mViews[currentItem]
                    if (view.findViewById<TextView>(R.id.tv_answer_1).text == mList[currentItem].subject_name) {
                        view.findViewById<ImageView>(R.id.cash_red_1).visibility =
                            View.VISIBLE
                    } else {
                        view.findViewById<ImageView>(R.id.cash_red_2).visibility =
                            View.VISIBLE
                    }
                    mList[currentItem].isRedPacket = true
                } else {
                    val view = mViews[currentItem]
                    view.findViewById<ImageView>(R.id.cash_red_1).visibility = View.GONE
                    view.findViewById<ImageView>(R.id.cash_red_2).visibility = View.GONE
                    mList[currentItem].isRedPacket = false

                }
            }
        }
    }

    /**
     * Moves the shared player into the current page's container, loads that item's URL and starts
     * it only when the feed is visible. `mPlayingPosition` then records the page so later scroll
     * events can tell whether a move is needed.
     */
    private fun startPlay() {
        if (mCurrentItem < mViews.size) {
            val view = mViews[mCurrentItem]
            val playerContainer = view.findViewById<FrameLayout>(R.id.container)
            mCover = view.findViewById(R.id.cover_img)
            mDouYinController!!.setSelect(false)
            if (mCover != null && mCover!!.drawable != null && mDouYinController != null && mDouYinController!!.thumb != null) {
                mDouYinController!!.thumb!!.setImageDrawable(mCover!!.drawable)
            }
            // The old parent is cleared with `removeAllViews`, which empties that page's whole
            // player container, not just the player.
            val parent = mIjkVideoView?.parent
            if (parent != null) {
                (parent as ViewGroup).removeAllViews()
            }
            playerContainer.addView(mIjkVideoView)
            mIjkVideoView!!.setUrl(mList[mCurrentItem].play_url)
            mIjkVideoView!!.setScreenScale(0)
            if (mainTabActivity.isVerticalFragmentIsVisible) {
                mIjkVideoView!!.start()
            } else {
                mIjkVideoView!!.pause()
            }
            mPlayingPosition = mCurrentItem

            //判断视频完成的位置
            mIjkVideoView!!.setVideoListener(object : VideoListener {
                // Visibility is checked again when playback really starts, since the tab may have
                // been left while the video was loading.
                override fun onStart() {
                    if (mainTabActivity.isVerticalFragmentIsVisible) {
                        mIjkVideoView?.start()
                    } else {
                        mIjkVideoView?.pause()
                    }
                }

                override fun onInfo(arg1: Int, arg2: Int) {}
                // An unanswered video plays again and a pulsing guide appears over the right
                // button. Once the video is answered, its end advances the pager one page.
                override fun onComplete() {
                    if (mList[mCurrentItem].isAnswerRight == 0) {
                        mIjkVideoView?.start()
                        val heartAnim =
                            AnimationUtils.loadAnimation(context, R.anim.heartbeat_anim)
                        val item = mViews[mCurrentItem]
                        if (item.findViewById<TextView>(R.id.tv_answer_1).text == mList[mCurrentItem].subject_name) {
                            val iv_guide1 = item.findViewById<ImageView>(R.id.iv_guide1)
                            iv_guide1.visibility = View.VISIBLE
                            iv_guide1.animation = heartAnim
                            heartAnim.start()
                        } else {
                            val iv_guide2 = item.findViewById<ImageView>(R.id.iv_guide2)
                            iv_guide2.visibility = View.VISIBLE
                            iv_guide2.animation = heartAnim
                            heartAnim.start()
                        }
                    } else {
                        // onPageSelected takes the new position, and reads the item left first.
                        binding.verticalviewpager.setCurrentItem(mCurrentItem + 1)
                    }
                }

                override fun onError() {}
                override fun onPrepared() {}
            })
        }
    }

    /**
     * Slides the view in from one width to the right over 500 ms; before layout the width is 0 and
     * no motion is seen.
     */
    fun rightMove(v: View) {
        val animator =
            ObjectAnimator.ofFloat(v, "translationX", v.width.toFloat(), 0f)
        animator.duration = 500
        animator.start()
    }


    /**
     * Reports tab visibility to the activity, which `startPlay`, `onResume` and the danmaku timer
     * all read. It also pauses or restarts playback and danmaku, and records stop and restart
     * times for answer timing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (activity != null) {
            mainTabActivity.setVerticalFragmentIsVisible(isVisibleToUser)
        }
        if (!isVisibleToUser) {
            mIjkVideoView?.pause()
            if (binding != null &&
                binding.verticalDanmaku != null && binding.verticalDanmaku!!.isPrepared
            ) {
                binding.verticalDanmaku!!.pause()
            }
            // The first hidden call records no stop time, matching the first visible call below,
            // which records no restart.
            if (isFirstInVisible) {
                isFirstInVisible = false
                return
            }
            stopTimeList.add(System.currentTimeMillis())
        } else {
            mIjkVideoView?.start()
            TDTracker.trackerEvent(page_show("视频答题页"))
            if (binding != null &&
                binding.verticalDanmaku != null && binding.verticalDanmaku!!.isPrepared && binding.verticalDanmaku!!.isPaused
            ) {
                binding.verticalDanmaku!!.resume()
            }
            if (isFirstVisible) {
                isFirstVisible = false
                return
            }
            restartTimeList.add(System.currentTimeMillis())
        }
    }


}
