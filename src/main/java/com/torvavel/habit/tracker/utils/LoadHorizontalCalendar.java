/*
 * Builds a list of calendar days centred on a given moment and passes it, with the index of that
 * moment's day, to a listener. load records the selected date and a window of 70 days on either
 * side, then starts an AsyncTask that fills the day list off the main thread. The listener is
 * called from onPostExecute. positionOfDate and isDatesDaysEquals use the formatter and list set
 * up in load, so load must run before them.
 */
package com.torvavel.habit.tracker.utils;

import android.os.AsyncTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class LoadHorizontalCalendar {
    public Date selectedDate;
    OnFetchedDateListener mCall;
    private Date dateStartCalendar;
    private Date dateEndCalendar;
    private ArrayList<Date> mListDays;
    private SimpleDateFormat dateFormat;

    public LoadHorizontalCalendar build() {
        return new LoadHorizontalCalendar();
    }

    public void load(long date, OnFetchedDateListener mCall) {
        this.mCall  = mCall;
        dateFormat  = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Calendar dateStart  = Calendar.getInstance();
        dateStart.setTimeInMillis(date);
        selectedDate  = dateStart.getTime();
        // Both ends keep the time of day of the given moment, so the loop below adds 141 entries,
        // with the selected day at index 70.
        dateStart.add(Calendar.DATE, -70);

        Calendar dateEnd = Calendar.getInstance();
        dateEnd.setTimeInMillis(date);
        dateEnd.add(Calendar.DATE, 70);

        dateStartCalendar = dateStart.getTime();
        dateEndCalendar   = dateEnd.getTime();

        mListDays = new ArrayList<>();
        new InitializeDatesList().execute();
    }


    private class InitializeDatesList extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            GregorianCalendar start = new GregorianCalendar();
            start.setTime(dateStartCalendar);
            Date endDate = dateEndCalendar;
            // after is strict, so the end day itself is added, and every entry keeps the same time
            // of day.
            while (!start.getTime().after(endDate)) {
                mListDays.add(start.getTime());
                start.add(Calendar.DATE, 1);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread, so the listener may touch views.
            mCall.onFetchedDate(mListDays, positionOfDate(selectedDate));
        }
    }

    /**
     * A linear scan that matches by calendar day only. It returns -1 when the day lies outside the
     * window or the list is still empty.
     */
    public int positionOfDate(Date date) {
        for (int i = 0; i < mListDays.size(); i++) {
            if (isDatesDaysEquals(date, mListDays.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Compares the dd/MM/yyyy text of both dates in the default time zone, so two moments on the
     * same day match whatever their times.
     */
    public boolean isDatesDaysEquals(Date d1, Date d2) {
        String date1 = dateFormat.format(d1);
        String date2 = dateFormat.format(d2);
        return date1.equals(date2);
    }

    public interface OnFetchedDateListener {
        void onFetchedDate(List<Date> date, int position);
    }
}
