/*
 * Draws one month as a grid of inflated day cells and passes taps and month changes to a listener.
 * currentCalendar holds day 1 of the shown month. updateView rebuilds the title, the weekday
 * header and the week rows from it, stores each real day's cell in dayCells, and paints markedDays
 * through showMark. markCircleImage1 and removeCircleImage1 change markedDays and repaint one
 * cell. Clicks call the listener without a null check, so setRobotoCalendarListener has to run
 * before the user can tap.
 */
package com.alvonor.studentcalender.roboto;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.databinding.RobotoCalendarDayOfTheMonthLayoutBinding;
import com.alvonor.studentcalender.databinding.RobotoCalendarMonthLayoutBinding;
import com.alvonor.studentcalender.databinding.RobotoCalendarViewLayoutBinding;
import com.alvonor.studentcalender.databinding.RobotoCalendarWeekLayoutBinding;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Month calendar: a title row with the month and two arrows, a row of weekday names starting at
 * the first day of week, and one row of day cells per week. Days can carry a circle mark. Marks
 * belong to the month on screen: moving to another month drops them, and the listener is told
 * the new month so it can mark that one.
 */
public class RobotoCalendarView extends LinearLayout {

    public interface RobotoCalendarListener {
        void onDayClick(Long ms);

        void onDayLongClick(Date date);

        void onRightButtonClick(Long time);

        void onLeftButtonClick(Long time);
    }

    /**
     * Kept because updateView inflates every row again on each rebuild.
     */
    private final LayoutInflater inflater;
    private final RobotoCalendarViewLayoutBinding binding;
    /**
     * The title row is inflated as child 0 of the container. updateView keeps child 0 and removes
     * the rest, so the title must stay first.
     */
    private final RobotoCalendarMonthLayoutBinding monthBinding;
    /**
     * Day 1 of the month on screen, at 00:00.
     */
    private final Calendar currentCalendar;
    /**
     * Holds the cells of real days keyed by day of month, 1 to 31. Blank and header cells are not
     * stored, so showMark skips any day without a cell.
     */
    private final SparseArray<RobotoCalendarDayOfTheMonthLayoutBinding> dayCells = new SparseArray<>();
    /**
     * Day numbers with a mark. They are kept across updateView, so marks survive a rebuild of the
     * same month.
     */
    private final Set<Integer> markedDays = new HashSet<>();
    /**
     * Full month name and year in the default locale, shown in the title.
     */
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
    private RobotoCalendarListener robotoCalendarListener;
    private int firstDayOfWeek = Calendar.SUNDAY;
    private boolean shortWeekDays;

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflater = LayoutInflater.from(context);
        binding = RobotoCalendarViewLayoutBinding.inflate(inflater, this, true);
        monthBinding = RobotoCalendarMonthLayoutBinding.inflate(inflater, binding.getRoot(), true);
        currentCalendar = Calendar.getInstance(Locale.getDefault());
        // Day 1 keeps add(MONTH) from clamping: a day 31 would become 28 in a short month and stay
        // there. Midnight makes each cell's ms the start of its day.
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
        currentCalendar.set(Calendar.MINUTE, 0);
        currentCalendar.set(Calendar.SECOND, 0);
        currentCalendar.set(Calendar.MILLISECOND, 0);
        monthBinding.leftButton.setOnClickListener(v -> {
            changeMonth(-1);
            // The listener gets the new month's day 1 at 00:00, after the marks were cleared and
            // the grid rebuilt, so marks it adds land on the fresh cells.
            robotoCalendarListener.onLeftButtonClick(currentCalendar.getTimeInMillis());
        });
        monthBinding.rightButton.setOnClickListener(v -> {
            changeMonth(1);
            robotoCalendarListener.onRightButtonClick(currentCalendar.getTimeInMillis());
        });
        // Builds the grid in the constructor, so the current month shows before any setter runs.
        updateView();
    }

    public void setRobotoCalendarListener(RobotoCalendarListener robotoCalendarListener) {
        this.robotoCalendarListener = robotoCalendarListener;
    }

    /**
     * false shows three-letter day names, true one letter.
     */
    public void setShortWeekDays(boolean shortWeekDays) {
        this.shortWeekDays = shortWeekDays;
        // Rebuilds the grid because header text is only set inside updateView.
        updateView();
    }

    /**
     * Takes a Calendar day constant, e.g. Calendar.MONDAY.
     */
    public void setFirstDayofWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        // Also changes how many blank cells lead the first row.
        updateView();
    }

    public void showDateTitle(boolean show) {
        // Hides only the title row; GONE also gives its space back to the grid.
        monthBinding.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Marks the day holding ms, when that day is in the month on screen.
     */
    public void markCircleImage1(long ms) {
        int day = dayInCurrentMonth(ms);
        // A result of 0 means ms lies outside the shown month, so the call changes nothing.
        if (day > 0) {
            markedDays.add(day);
            showMark(day);
        }
    }

    public void removeCircleImage1(long ms) {
        int day = dayInCurrentMonth(ms);
        if (day > 0) {
            markedDays.remove(day);
            showMark(day);
        }
    }

    /**
     * Builds the title, the weekday names and the day cells again for the month on screen,
     * keeping its marks.
     */
    public void updateView() {
        LinearLayout container = binding.getRoot();
        // Keeps child 0, the title row, and drops the header and every week row from the last
        // build. dayCells is cleared with them so no stale cell is repainted.
        container.removeViews(1, container.getChildCount() - 1);
        dayCells.clear();
        monthBinding.monthText.setText(monthFormat.format(currentCalendar.getTime()));

        // getShortWeekdays is indexed by the Calendar constants, 1 (Sunday) to 7 (Saturday), with
        // index 0 unused; hence the +1 below.
        String[] names = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays();
        RobotoCalendarWeekLayoutBinding header = RobotoCalendarWeekLayoutBinding.inflate(inflater, container, true);
        for (int i = 0; i < 7; i++) {
            // Rotates the names so column 0 is firstDayOfWeek. With MONDAY (2), i=0 gives 1%7+1=2
            // (Monday) and i=6 gives 7%7+1=1 (Sunday).
            String name = names[(firstDayOfWeek - 1 + i) % 7 + 1];
            RobotoCalendarDayOfTheMonthLayoutBinding cell = RobotoCalendarDayOfTheMonthLayoutBinding.inflate(inflater, header.daysContainer, true);
            // substring(0, 1) needs a non-empty name.
            cell.textView.setText(shortWeekDays ? name.substring(0, 1) : name);
            cell.textView.setTypeface(Typeface.DEFAULT_BOLD);
            // Header cells reuse the day-cell layout but take no clicks.
            cell.getRoot().setClickable(false);
        }

        Calendar today = Calendar.getInstance();
        boolean thisMonth = today.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH);
        // Leading blanks before day 1. Day 1 on a Wednesday (4) with Monday first (2) gives
        // (4-2+7)%7=2 cells. The +7 keeps the result non-negative when day 1 comes earlier in
        // Calendar numbering: a Sunday (1) with Monday first gives 6.
        int blanks = (currentCalendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        int days = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        RobotoCalendarWeekLayoutBinding week = null;
        // Runs until all blanks and days are placed, then keeps going to finish the last row, so
        // every row has seven cells. For example, 2 blanks plus 31 days is 33 cells, padded to 35,
        // which makes five rows.
        for (int i = 0; i < blanks + days || i % 7 != 0; i++) {
            if (i % 7 == 0) {
                // A new row starts every seventh cell. Since i starts at 0, week is already
                // non-null when the first cell is inflated.
                week = RobotoCalendarWeekLayoutBinding.inflate(inflater, container, true);
            }
            RobotoCalendarDayOfTheMonthLayoutBinding cell = RobotoCalendarDayOfTheMonthLayoutBinding.inflate(inflater, week.daysContainer, true);
            int day = i - blanks + 1;
            // Leading and trailing padding cells stay empty and unclickable, and they are not
            // added to dayCells.
            if (day < 1 || day > days) {
                cell.getRoot().setClickable(false);
                continue;
            }
            cell.textView.setText(String.valueOf(day));
            // today's number is highlighted only when the shown month is the current one, so the
            // same day number in other months stays plain.
            if (thisMonth && day == today.get(Calendar.DAY_OF_MONTH)) {
                cell.textView.setTypeface(Typeface.DEFAULT_BOLD);
                cell.textView.setTextColor(getResources().getColor(R.color.selected));
            }
            // The clone leaves currentCalendar at day 1. dayMs is midnight of this day and is
            // captured per cell by the two listeners below.
            Calendar dayCalendar = (Calendar) currentCalendar.clone();
            dayCalendar.set(Calendar.DAY_OF_MONTH, day);
            long dayMs = dayCalendar.getTimeInMillis();
            cell.getRoot().setOnClickListener(v -> robotoCalendarListener.onDayClick(dayMs));
            cell.getRoot().setOnLongClickListener(v -> {
                robotoCalendarListener.onDayLongClick(new Date(dayMs));
                return true;
            });
            dayCells.put(day, cell);
            // Reapplies any mark kept in markedDays, so marks survive rebuilds started by the
            // setters.
            showMark(day);
        }
    }

    private void changeMonth(int amount) {
        // add rolls the year over, so December plus one gives January of the next year.
        currentCalendar.add(Calendar.MONTH, amount);
        // Cleared before updateView, so the new grid shows none of the old month's marks.
        markedDays.clear();
        updateView();
    }

    /**
     * Day of month of ms when ms lies in the month on screen, else 0.
     */
    private int dayInCurrentMonth(long ms) {
        // Uses the default time zone, as currentCalendar does, so year and month are compared in
        // the same zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ms);
        if (calendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)
                || calendar.get(Calendar.MONTH) != currentCalendar.get(Calendar.MONTH)) {
            return 0;
        }
        // Always 1 to 31, which leaves 0 free to mean "outside".
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void showMark(int day) {
        RobotoCalendarDayOfTheMonthLayoutBinding cell = dayCells.get(day);
        if (cell != null) {
            // Resource 0 removes the background, which clears the mark.
            cell.textView.setBackgroundResource(markedDays.contains(day) ? R.drawable.roboto_mark_circle : 0);
        }
    }
}
