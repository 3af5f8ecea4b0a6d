// Stand-in for the QuadFlask colour picker (com.flask.colorpicker), which no registry we use serves:
// a colour wheel (hue round the circle, saturation from the centre out, at full brightness) drawn as
// `density` rings of dots; a touch picks the colour under the finger.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private int density = 8;
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int selectedColor = Color.WHITE;
    private Integer[] initialColors = new Integer[] {null, null, null, null, null};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) { super(context); }

    public ColorPickerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDensity(int density) { this.density = Math.max(2, density); invalidate(); }

    public void setWheelType(WHEEL_TYPE wheelType) { this.wheelType = wheelType; invalidate(); }

    public void setInitialColors(Integer[] colors, int selectedIndex) {
        this.initialColors = colors;
        Integer color = colors[selectedIndex];
        if (color != null) setInitialColor(color, false);
    }

    /**
     * The updateText flag is ignored because this stub has no colour text field, unlike the
     * library view, which also tracks lightness and alpha sliders.
     */
    public void setInitialColor(int color, boolean updateText) {
        selectedColor = color;
        initialColors[0] = color;
        invalidate();
    }

    public int getSelectedColor() { return selectedColor; }

    /** The colours the picker was started with, the chosen one first. */
    public Integer[] getAllColors() {
        initialColors[0] = selectedColor;
        return initialColors;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width
                : Math.min(width, MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = Math.min(getWidth(), getHeight()) / 2f;
        if (half <= 0f) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float step = half / density;
        paint.setStyle(Paint.Style.FILL);
        for (int ring = 0; ring < density; ring++) {
            float r = ring * step;
            int dots = ring == 0 ? 1 : (int) Math.max(6, Math.round(2 * Math.PI * r / step));
            for (int i = 0; i < dots; i++) {
                double angle = 2 * Math.PI * i / dots;
                float x = cx + (float) (r * Math.cos(angle)), y = cy - (float) (r * Math.sin(angle));
                paint.setColor(colorAt(x - cx, cy - y, half));
                canvas.drawCircle(x, y, step * (wheelType == WHEEL_TYPE.FLOWER ? 0.45f : 0.5f), paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        float[] hsv = new float[3];
        Color.colorToHSV(selectedColor, hsv);
        double a = Math.toRadians(hsv[0]);
        canvas.drawCircle(cx + (float) (hsv[1] * half * Math.cos(a)), cy - (float) (hsv[1] * half * Math.sin(a)), step / 2f, paint);
    }

    private static int colorAt(float dx, float dy, float radius) {
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        if (hue < 0) hue += 360f;
        float saturation = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
        return Color.HSVToColor(new float[] {hue, saturation, 1f});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float half = Math.min(getWidth(), getHeight()) / 2f;
            if (half > 0f) {
                // A touch takes the exact hue and saturation under the finger, capped at the rim,
                // at full brightness, instead of snapping to the nearest drawn dot as the library
                // view does.
                selectedColor = colorAt(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY(), half);
                invalidate();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
