/*
 * Draws a text label over a rounded background. The background rectangle is as wide as the
 * measured text and spans the font's top-to-bottom extent around the baseline at y 0, and white
 * text is then drawn on it from the origin. Text size is 11 dp and the corner radius is 2 dp, both
 * converted with SystemHelper.dpToPixel. Alpha and color filter changes affect only the background
 * paint, not the white text.
 */
package com.norrorex.chat.presentation.features.professionals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.norrorex.chat.helpers.SystemHelper;

public class TextDrawable extends Drawable {

    private final String text;
    /**
     * Serves both as the fill and as the source of text metrics, so its text size must stay equal
     * to textPaint's for the background to fit the text.
     */
    private final Paint paintBackground;
    private Context context;

    public TextDrawable(Context context, String text, int backgroundColor) {

        this.context = context;
        this.text = text;

        this.paintBackground = new Paint();
        paintBackground.setColor(backgroundColor);

        paintBackground.setTextSize(SystemHelper.dpToPixel(context, 11));
        paintBackground.setAntiAlias(true);
        paintBackground.setFakeBoldText(true);
        paintBackground.setStyle(Paint.Style.FILL);
        paintBackground.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
        paintBackground.getFontMetrics(fontMetrics);

        // fontMetrics.top is negative, so the rectangle reaches above the baseline at y 0, and
        // fontMetrics.bottom reaches below it, which encloses text drawn at that baseline.
        RectF background = new RectF(0, fontMetrics.top, paintBackground.measureText(text), fontMetrics.bottom);

        float padding = SystemHelper.dpToPixel(context, 2);
        canvas.drawRoundRect(background, padding, padding, paintBackground);


        Paint textPaint = new Paint();
        textPaint.setColor(0xFFFFFFFF);

        textPaint.setTextSize(SystemHelper.dpToPixel(context, 11));
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // The text starts at x 0 on the baseline y 0, which lines it up with the background's left
        // edge.
        canvas.drawText(text, 0, 0, textPaint);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        this.paintBackground.setColorFilter(cf);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the background fades, while the text paint stays fully opaque white.
        this.paintBackground.setAlpha(alpha);
    }
}
