/*
 * parse() pulls XML events until the document ends and hands each d element's attribute and text
 * to createDanmaku(). An element that cannot be converted is dropped on its own. An XML or I/O
 * error ends the loop but keeps the danmaku read so far, and the stream is closed in every case.
 */
package com.mivavik.ksjq.utils;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.DanmakuFactory;

/**
 * Reads danmaku in the bilibili XML form from the stream its loader handed on: each
 * {@code <d p="time,type,size,color,...">text</d>} becomes one danmaku at that time (seconds),
 * of that type, text size and colour. Types the factory cannot make are skipped.
 */
public class BiliDanmukuParser extends BaseDanmakuParser {
    private final DanmakuFactory factory = new DanmakuFactory();

    @Override
    protected Danmakus parse() {
        Danmakus danmakus = new Danmakus();
        // A missing data source, or one that is not an InputStream, gives an empty list rather
        // than an error.
        if (mDataSource == null || !(mDataSource.data() instanceof InputStream)) {
            return danmakus;
        }
        InputStream stream = (InputStream) mDataSource.data();
        try {
            XmlPullParser xml = Xml.newPullParser();
            xml.setInput(stream, "UTF-8");
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG && "d".equals(xml.getName())) {
                    String p = xml.getAttributeValue(null, "p");
                    // nextText() reads the element's text and moves the parser to its end tag.
                    BaseDanmaku danmaku = createDanmaku(p, xml.nextText());
                    if (danmaku != null) {
                        danmakus.addItem(danmaku);
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
        return danmakus;
    }

    private BaseDanmaku createDanmaku(String p, String text) {
        if (p == null) {
            return null;
        }
        String[] values = p.split(",");
        // Needs at least time, type, size and colour; a shorter attribute drops this danmaku.
        if (values.length < 4) {
            return null;
        }
        try {
            // Converts seconds to milliseconds, for example "12.5" becomes 12500.
            long time = (long) (Float.parseFloat(values[0]) * 1000);
            int type = Integer.parseInt(values[1]);
            float textSize = Float.parseFloat(values[2]);
            // The colour is decimal RGB; OR-ing in 0xFF000000 makes it opaque. For example
            // 16777215 (0xFFFFFF) becomes 0xFFFFFFFF.
            int color = (int) (0xFF000000L | Long.parseLong(values[3]));
            BaseDanmaku danmaku = factory.createDanmaku(type);
            if (danmaku == null) {
                return null;
            }
            danmaku.setTime(time);
            // Scales the size by the display density minus 0.6. For example size 25 at density 3
            // gives 25 * 2.4 = 60.
            danmaku.textSize = textSize * (getDisplayer().getDensity() - 0.6f);
            danmaku.textColor = color;
            danmaku.text = text;
            return danmaku;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
