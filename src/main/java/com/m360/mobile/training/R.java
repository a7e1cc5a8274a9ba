package com.m360.mobile.training;

public final class R {
  private R() {}

  public static final class string {
    public static final int duration_formatted_day = 2131886329;

    public static final int duration_formatted_hour = 2131886330;

    public static final int duration_formatted_minute = 2131886331;

    public static final int duration_formatted_month = 2131886332;

    public static final int duration_formatted_value = 2131886333;

    public static final int duration_formatted_week = 2131886334;

    private string() {}
  }
}
