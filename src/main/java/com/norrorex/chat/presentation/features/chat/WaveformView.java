/*
 * Draws a live waveform from amplitude samples pushed in one at a time. Each call to addAmplitude
 * appends a sample and invalidates the view, and onDraw spreads all stored samples evenly across
 * the width as vertical lines mirrored about the horizontal centre. clearAmplitudes empties the
 * list and redraws, leaving a blank view.
 */
package com.norrorex.chat.presentation.features.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WaveformView extends View {
    private Paint paint;
    private List<Float> amplitudes;
    private float maxAmplitude = 0.0f;
    private float minHeight = 0.1f;
    private float maxHeight = 0.8f;
    /**
     * Fraction of the half-height that an amplitude of 1.0 reaches from the centre line.
     */
    private float scaleFactor = 0.8f; // Scale factor for y-axis (80%)

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    public void addAmplitude(float amplitude) {
        // The list is created lazily, so onDraw and clearAmplitudes must handle it being null.
        if (amplitudes == null) {
            amplitudes = new ArrayList<>();
        }
        amplitudes.add(amplitude);
        if (amplitude > maxAmplitude) {
            maxAmplitude = amplitude;
        }
        invalidate();
    }

    public void clearAmplitudes() {
        if (amplitudes != null) {
            amplitudes.clear();
            maxAmplitude = 0.0f;
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (amplitudes == null || amplitudes.size() == 0) {
            return;
        }

        int width = getWidth();
        int height = getHeight();
        int midY = height / 2;

        for (int i = 0; i < amplitudes.size(); i++) {
            // The cast applies to i, so the division is in float: sample 3 of 10 on a 300 px view
            // lands at x = 90.
            float x = (float) i * width / amplitudes.size();
            // With height 100 (midY 50) and amplitude 0.5, y = 0.5 * 0.8 * 50 + 50 = 70, so the
            // line runs from 70 to 30; amplitude 0 collapses to a dot at 50.
            float y = amplitudes.get(i) * scaleFactor * midY + midY;
            canvas.drawLine(x, y, x, height - y, paint);
        }
    }
}
