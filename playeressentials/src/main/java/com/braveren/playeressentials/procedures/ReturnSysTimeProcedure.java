/*
 * Returns the current system clock time as formatted by Date.toString, prefixed with "Time: ".
 */
package com.braveren.playeressentials.procedures;

import java.util.Calendar;

public class ReturnSysTimeProcedure {
	public static String execute() {
		return "Time: " + Calendar.getInstance().getTime().toString();
	}
}
