package com.base.common.interpolator;

/**
 * 帮助文档
 * 系统现在一共提供了 9 种插值器，分别是：
 * AccelerateDecelerateInterpolator 在动画开始与结束的地方速率改变比较慢，在中间的时候加速
 * AccelerateInterpolator 在动画开始的地方速率改变比较慢，然后开始加速
 * AnticipateInterpolator 开始的时候向后然后向前甩
 * AnticipateOvershootInterpolator 开始的时候向后然后向前甩一定值后返回最后的值
 * BounceInterpolator 动画结束的时候弹起
 * CycleInterpolator 动画循环播放特定的次数，速率改变沿着正弦曲线
 * DecelerateInterpolator 在动画开始的地方快然后慢
 * LinearInterpolator 以常量速率改变
 * OvershootInterpolator 向前甩一定值后再回到原来位置
 * <p>
 * 插值器的确定
 * pulseInterpolator.getInterpolation(value);
 * 根据value与xml中查到的y和x的差值来确定y的增量值，最后在动画的方法中加上增量值，得到当前的位置
 * <p>
 * 设置自定义插值器
 * thisObject = ObjectAnimator.ofFloat(mViewPropertyTransition, "translationX", 0, 10);
 * thisObject.setInterpolator(new MyInterpolator());
 * a、X的作用：的值代表当前动画的位置，即时间比例，其范围是0到1；
 * b、Y的作用：的值代表渲染器的变化率因子，其值可以取任意值，由其定义的Formula自己制定；
 * c、渲染的流程：在动画执行过程中，系统会自动判断，当前动画正要渲染第几帧，这样X值就可以确
 * 定了；由于Y值是独立变化的值，获取一个Y值的方法是通过X值代入定义的Formula，这个方法就
 * 是getInterpolation(float x)，其入参是一个时间比例，其返回值是当前时间比例对应的一个Y值，
 * 这个方法由开发者实现，其返回值取决于Formula的定义；这样就确定了X（时间点）和Y（Formula
 * 因子）值，这两个值就会返回给系统来渲染可视化对象的变化状态是残旧还是翠新；
 * <p>
 * d、Formula的定义：实现了插值器的getInterpolation(float x)函数，为时间因子提供了不同的
 * 解析函数，取决于动画效果，当然也可以朝着更为复杂的方向行走，比如用于游戏算法的转化。
 */
public interface InterpolatorHelp {
}
