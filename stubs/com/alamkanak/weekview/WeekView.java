/*
 * Stand-in for com.alamkanak.weekview.WeekView of the Android-Week-View fork the app calls
 * (String event ids, setLineShow), which no registry here serves; the served 1.2.6 lacks those
 * members. It shows the seven days of the current week, from the first day of week it is given,
 * as equal columns across its whole width (no header, no time column: the screens put their own
 * day header above it), with the 24 hours from top to bottom and an hour label at the left of
 * each hour line. It asks the MonthChangeListener for the events of each month those days fall
 * in and draws each as a coloured block with its name, split per day when it runs past midnight.
 * A tap on a block reaches the event click listener, a tap elsewhere the empty-slot listener with
 * the tapped day and time, a long press on a block the long-press listener; a vertical drag
 * scrolls the hours. The first time blocks are shown, and nothing has scrolled yet, the hours
 * scroll to the hour of the earliest one. With setLineShow(true) a line marks the current time
 * in today's column.
 */
package com.alamkanak.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WeekView extends View {

    public interface EventClickListener {
        void onEventClick(WeekViewEvent event, RectF eventRect);
    }

    public interface EventLongPressListener {
        void onEventLongPress(WeekViewEvent event, RectF eventRect);
    }

    public interface EmptyViewClickListener {
        void onEmptyViewClicked(Calendar time);
    }

    private static final int DAYS = 7;
    private static final int HOURS = 24;
    private static final long HOUR_MILLIS = 60 * 60 * 1000L;
    private static final int DEFAULT_EVENT_COLOR = 0xFF9FC6E7;

    private final float hourHeight = dp(50);
    private final float padding = dp(4);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint nowLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eventPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint hourTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint eventTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final String[] hourLabels = new String[HOURS];
    private final GestureDetector gestureDetector;

    private int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
    private boolean lineShow;
    private EventClickListener eventClickListener;
    private EventLongPressListener eventLongPressListener;
    private EmptyViewClickListener emptyViewClickListener;
    private MonthLoader.MonthChangeListener monthChangeListener;

    /** Midnight of the first shown day; set when the events are loaded. */
    private Calendar weekStart;
    /** The events of the shown days; null until loaded. */
    private List<WeekViewEvent> events;
    /** How far the hours are scrolled up, in pixels from 00:00. */
    private float scrollTop;
    private boolean scrolled;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(0xFFE0E0E0);
        linePaint.setStrokeWidth(dp(1));
        nowLinePaint.setColor(0xFFE53935);
        nowLinePaint.setStrokeWidth(dp(2));
        hourTextPaint.setColor(0xFF9E9E9E);
        hourTextPaint.setTextSize(sp(10));
        eventTextPaint.setTextSize(sp(12));
        SimpleDateFormat format = new SimpleDateFormat("h a", Locale.getDefault());
        Calendar hour = Calendar.getInstance();
        hour.set(Calendar.MINUTE, 0);
        for (int i = 0; i < HOURS; i++) {
            hour.set(Calendar.HOUR_OF_DAY, i);
            hourLabels[i] = format.format(hour.getTime());
        }
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        notifyDatasetChanged();
    }

    public void setLineShow(boolean lineShow) {
        this.lineShow = lineShow;
        invalidate();
    }

    public void setOnEventClickListener(EventClickListener listener) {
        eventClickListener = listener;
    }

    public void setEventLongPressListener(EventLongPressListener listener) {
        eventLongPressListener = listener;
    }

    public void setEmptyViewClickListener(EmptyViewClickListener listener) {
        emptyViewClickListener = listener;
    }

    public void setMonthChangeListener(MonthLoader.MonthChangeListener listener) {
        monthChangeListener = listener;
        notifyDatasetChanged();
    }

    /** The events are asked for again before the next draw or touch. */
    public void notifyDatasetChanged() {
        events = null;
        invalidate();
    }

    private void loadEvents() {
        if (events != null) {
            return;
        }
        weekStart = Calendar.getInstance();
        weekStart.setFirstDayOfWeek(firstDayOfWeek);
        weekStart.set(Calendar.HOUR_OF_DAY, 0);
        weekStart.set(Calendar.MINUTE, 0);
        weekStart.set(Calendar.SECOND, 0);
        weekStart.set(Calendar.MILLISECOND, 0);
        weekStart.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
        events = new ArrayList<>();
        if (monthChangeListener != null) {
            Calendar day = (Calendar) weekStart.clone();
            int askedMonth = -1;
            for (int i = 0; i < DAYS; i++, day.add(Calendar.DATE, 1)) {
                if (day.get(Calendar.MONTH) == askedMonth) {
                    continue;
                }
                askedMonth = day.get(Calendar.MONTH);
                // An event that starts in one month and ends in the next comes in twice.
                for (WeekViewEvent event : monthChangeListener.onMonthChange(day.get(Calendar.YEAR), askedMonth + 1)) {
                    if (!events.contains(event)) {
                        events.add(event);
                    }
                }
            }
        }
        if (!scrolled) {
            float top = Float.MAX_VALUE;
            for (Block block : blocks()) {
                top = Math.min(top, block.rect.top + scrollTop);
            }
            if (top != Float.MAX_VALUE) {
                scrolled = true;
                scrollTop = (int) (top / hourHeight) * hourHeight;
            }
        }
    }

    /** One piece of an event: the part that falls on one shown day, in view coordinates. */
    private static final class Block {
        final WeekViewEvent event;
        final RectF rect;

        Block(WeekViewEvent event, RectF rect) {
            this.event = event;
            this.rect = rect;
        }
    }

    /** The blocks of the shown events, in the order they are drawn. */
    private List<Block> blocks() {
        loadEvents();
        float columnWidth = getWidth() / (float) DAYS;
        List<Block> blocks = new ArrayList<>();
        Calendar day = (Calendar) weekStart.clone();
        for (int i = 0; i < DAYS; i++) {
            long dayStart = day.getTimeInMillis();
            day.add(Calendar.DATE, 1);
            long dayEnd = day.getTimeInMillis();
            for (WeekViewEvent event : events) {
                long start = Math.max(event.getStartTime().getTimeInMillis(), dayStart);
                long end = Math.min(event.getEndTime().getTimeInMillis(), dayEnd);
                if (start < end) {
                    blocks.add(new Block(event, new RectF(i * columnWidth + dp(1),
                            (start - dayStart) * hourHeight / HOUR_MILLIS - scrollTop + dp(1),
                            (i + 1) * columnWidth - dp(1),
                            (end - dayStart) * hourHeight / HOUR_MILLIS - scrollTop - dp(1))));
                }
            }
        }
        return blocks;
    }

    @Nullable
    private Block blockAt(float x, float y) {
        List<Block> blocks = blocks();
        // The last drawn block lies on top.
        for (int i = blocks.size() - 1; i >= 0; i--) {
            if (blocks.get(i).rect.contains(x, y)) {
                return blocks.get(i);
            }
        }
        return null;
    }

    /** The shown day under x, at the hour and minute under y. */
    private Calendar timeAt(float x, float y) {
        loadEvents();
        int day = Math.max(0, Math.min(DAYS - 1, (int) (x / (getWidth() / (float) DAYS))));
        int minutes = Math.max(0, Math.min(HOURS * 60 - 1, (int) ((y + scrollTop) * 60 / hourHeight)));
        Calendar time = (Calendar) weekStart.clone();
        time.add(Calendar.DATE, day);
        time.set(Calendar.HOUR_OF_DAY, minutes / 60);
        time.set(Calendar.MINUTE, minutes % 60);
        return time;
    }

    private void clampScroll() {
        scrollTop = Math.max(0, Math.min(scrollTop, HOURS * hourHeight - getHeight()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a bound on the height, the whole day is shown.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (HOURS * hourHeight) : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        loadEvents();
        clampScroll();
        float columnWidth = getWidth() / (float) DAYS;
        for (int hour = 0; hour < HOURS; hour++) {
            float y = hour * hourHeight - scrollTop;
            canvas.drawLine(0, y, getWidth(), y, linePaint);
            canvas.drawText(hourLabels[hour], padding, y + padding - hourTextPaint.ascent(), hourTextPaint);
        }
        for (int i = 1; i < DAYS; i++) {
            canvas.drawLine(i * columnWidth, 0, i * columnWidth, getHeight(), linePaint);
        }
        for (Block block : blocks()) {
            int color = block.event.getColor() == 0 ? DEFAULT_EVENT_COLOR : block.event.getColor();
            eventPaint.setColor(color);
            canvas.drawRoundRect(block.rect, padding, padding, eventPaint);
            eventTextPaint.setColor(ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE);
            String name = block.event.getName() == null ? "" : block.event.getName();
            CharSequence text = TextUtils.ellipsize(name, eventTextPaint, block.rect.width() - 2 * padding,
                    TextUtils.TruncateAt.END);
            canvas.save();
            canvas.clipRect(block.rect);
            canvas.drawText(text, 0, text.length(), block.rect.left + padding,
                    block.rect.top + padding - eventTextPaint.ascent(), eventTextPaint);
            canvas.restore();
        }
        long now = System.currentTimeMillis();
        long offset = now - weekStart.getTimeInMillis();
        if (lineShow && offset >= 0) {
            Calendar today = Calendar.getInstance();
            today.setTimeInMillis(now);
            int day = (int) (offset / (HOURS * HOUR_MILLIS));
            float y = (today.get(Calendar.HOUR_OF_DAY) + today.get(Calendar.MINUTE) / 60f) * hourHeight - scrollTop;
            if (day < DAYS) {
                canvas.drawLine(day * columnWidth, y, (day + 1) * columnWidth, y, nowLinePaint);
                canvas.drawCircle(day * columnWidth, y, dp(4), nowLinePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private final class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(@NonNull MotionEvent e) {
            return true;
        }

        @Override
        public void onShowPress(@NonNull MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(@NonNull MotionEvent e) {
            Block block = blockAt(e.getX(), e.getY());
            if (block != null && eventClickListener != null) {
                eventClickListener.onEventClick(block.event, block.rect);
            } else if (block == null && emptyViewClickListener != null) {
                emptyViewClickListener.onEmptyViewClicked(timeAt(e.getX(), e.getY()));
            }
            performClick();
            return true;
        }

        @Override
        public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
            scrolled = true;
            scrollTop += distanceY;
            clampScroll();
            invalidate();
            return true;
        }

        @Override
        public void onLongPress(@NonNull MotionEvent e) {
            Block block = blockAt(e.getX(), e.getY());
            if (block != null && eventLongPressListener != null) {
                eventLongPressListener.onEventLongPress(block.event, block.rect);
            }
        }

        @Override
        public boolean onFling(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
