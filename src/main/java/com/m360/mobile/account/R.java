package com.m360.mobile.account;

public final class R {
  private R() {}
}
