/*
 * Stand-in for com.aigestudio.wheelpicker.WheelPicker (cn.aigestudio.wheelpicker:WheelPicker), which is not
 * served by any registry here. A plain working wheel: it draws its data list's items around the selected
 * one in the middle; dragging turns the wheel and a tap on an item above or below picks it. When the wheel
 * settles on a new item the OnItemSelectedListener hears the item and its position.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Collections;
import java.util.List;

/**
 * Measures five rows, each twice the text size tall, and as wide as the widest item, then draws
 * the selected item in black at the centre with grey neighbours shifted by the drag offset. A drag
 * counts only after the finger passes the touch slop; on release, settle rounds the offset to
 * whole rows and moves against the drag. For example, with rows of 48 px, a 100 px drag down gives
 * round(100/48) = 2, so the selection moves two items up. Targets are clamped to the list. setData
 * also clamps the selection, but the listener is called only from settle, when the position
 * changes.
 */
public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /** Items shown at once: the selected one and two on each side. */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final int touchSlop;
    private List<?> data = Collections.emptyList();
    private int currentItemPosition;
    private OnItemSelectedListener onItemSelectedListener;
    private float downY;
    private float lastY;
    private float scrollOffset;
    private boolean dragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
            getResources().getDisplayMetrics());
        selectedPaint.setTextSize(textSize);
        selectedPaint.setColor(Color.BLACK);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        itemPaint.setTextSize(textSize);
        itemPaint.setColor(Color.GRAY);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        itemHeight = Math.round(textSize * 2);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setData(List<?> data) {
        this.data = data;
        currentItemPosition = Math.max(0, Math.min(currentItemPosition, data.size() - 1));
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, selectedPaint.measureText(String.valueOf(item)));
        }
        int width = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
            resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float baseline = -(selectedPaint.ascent() + selectedPaint.descent()) / 2f;
        int shift = Math.round(scrollOffset / itemHeight);
        float rest = scrollOffset - shift * itemHeight;
        int middle = currentItemPosition - shift;
        int side = VISIBLE_ITEMS / 2 + 1;
        for (int row = -side; row <= side; row++) {
            int position = middle + row;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float y = centerY + row * itemHeight + rest + baseline;
            canvas.drawText(String.valueOf(data.get(position)), centerX, y, row == 0 ? selectedPaint : itemPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                lastY = downY;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollOffset += event.getY() - lastY;
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int target;
                if (dragging) {
                    target = currentItemPosition - Math.round(scrollOffset / itemHeight);
                } else {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    target = currentItemPosition + Math.round((event.getY() - centerY) / itemHeight);
                    performClick();
                }
                settle(target);
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(currentItemPosition);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settle(int target) {
        scrollOffset = 0;
        dragging = false;
        int position = Math.max(0, Math.min(target, data.size() - 1));
        invalidate();
        if (position != currentItemPosition) {
            currentItemPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(this, data.get(position), position);
            }
        }
    }
}
