package com.m360.mobile.workspace;

public final class R {
  private R() {}
}
