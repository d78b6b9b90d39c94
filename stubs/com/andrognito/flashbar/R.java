// Stand-in for the R class of the Flashbar library (com.andrognito.flashbar), which is not served:
// only the colour the app uses, with the id of the app's merged colour "white".
package com.andrognito.flashbar;

@SuppressWarnings("all")
public final class R {
  private R() {}

  public static final class color {
    public static final int white=0x7f0604f3;
  }
}
