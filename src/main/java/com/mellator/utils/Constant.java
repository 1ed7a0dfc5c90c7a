/*
 * Holds shared string keys and integer menu codes. The codes run from 0 to 12, and no constant
 * takes the value 8, so a switch on these has no case for 8.
 */
package com.mellator.utils;

public class Constant {
	public static final String TEXT_FRAGMENT = "TEXT_FRAGMENT";
	public static final String LAST_POSITION = "LAST_POSITION";
	
	public static final int Menu_header=0;
	public static final int MENU_temp=1;
	public static final int MENU_new_request=2;
	public static final int MENU_accpted_job=3;
	public static final int MENU_finish_job=4;
	public static final int MENU_feedback=5;
	public static final int MENU_credit_point=6;
	public static final int MENU_commision=7;
	public static final int MENU_changepassword=9;
	public static final int Menu_profile=10;
	public static final int MENU_share=11;
	public static final int MENU_logout=12;

}
