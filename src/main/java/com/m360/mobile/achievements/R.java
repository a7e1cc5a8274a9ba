package com.m360.mobile.achievements;

public final class R {
  private R() {}
}
