/*
 * Static time helpers that read the system clock shifted by a whole number of hours and either
 * fill placeholders in a text or subtract a given date-time from it.
 */
package util;

import java.util.Calendar;

public class Time {
	// Current time shifted by tzone hours
	public static Calendar cal(int tzone){
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.HOUR_OF_DAY, tzone);
		return calendar;
	}
	/**
	 * Pads values up to 9 with a leading zero, for example 7 becomes "07" and 12 stays "12".
	 */
	public static String add0(int time){
		if(time<=9){
			return"0"+time;}else{
			return ""+time;
		}
	}
	// Replaces %1..%6 with year, hour, minute, second, month and day
	public static String translateTime(String text,int tzone){
		text = text.replaceAll("%1",""+cal(tzone).get(Calendar.YEAR));
		text = text.replaceAll("%2",add0(cal(tzone).get(Calendar.HOUR_OF_DAY)));
		text = text.replaceAll("%3",add0(cal(tzone).get(Calendar.MINUTE)));
		text = text.replaceAll("%4",add0(cal(tzone).get(Calendar.SECOND)));
		text = text.replaceAll("%5",add0(cal(tzone).get(Calendar.MONTH)+1));
		text = text.replaceAll("%6",add0(cal(tzone).get(Calendar.DATE)));
		return text;
		
	}
	/**
	 * Overwrites the given array in place with current minus given per field, in the order year,
	 * hour, minute, second, month, day, so it needs at least six elements.
	 */
	public static int[] timedown(int [] timed,int tzone){
		timed[0]=cal(tzone).get(Calendar.YEAR)-timed[0];
		timed[1]=cal(tzone).get(Calendar.HOUR_OF_DAY)-timed[1];
		timed[2]=cal(tzone).get(Calendar.MINUTE)-timed[2];
		timed[3]=cal(tzone).get(Calendar.SECOND)-timed[3];
		timed[4]=cal(tzone).get(Calendar.MONTH)+1-timed[4];
		timed[5]=cal(tzone).get(Calendar.DATE)-timed[5];
		return timed;
		
	}
}
