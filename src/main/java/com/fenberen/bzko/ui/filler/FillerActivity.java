/*
 * An Activity that overrides only onCreate, which shows a single layout resource. Its other public
 * methods come in groups whose bodies are identical within each group: printHello,
 * reportClockDrift, spin, throwFailure and getCurrentDate. The class declares no fields, so none
 * of these methods shares state with another or needs a call order, and onCreate calls none of
 * them.
 */
package com.fenberen.bzko.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import com.fenberen.bzko.R;

import java.util.Date;

public class FillerActivity extends Activity {
  /**
   * Ignores args, which may be null, and writes "Hello" and a line separator to standard output;
   * printHelloTwo through printHelloTen have the same body.
   */
  public static void printHelloOne(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloSix(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloSeven(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloEight(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloNine(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTen(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Prints one of three messages depending on how later clock readings compare with a first one;
   * reportClockDriftTwo through Six repeat this body.
   */
  public void reportClockDriftOne() {
    // currentTimeMillis is wall-clock time, so it can go backwards if the system clock is changed
    // between reads.
    long t = System.currentTimeMillis();
    // Each test takes its own new reading. Example: t = 5000; this read returns 5000, so it is not
    // less; the equality test then reads 5000 and prints "stood still", or reads 5001 and falls to
    // the last branch.
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void reportClockDriftTwo() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Counts i from 0 to 9 with an empty body and returns, changing nothing; spinTwo through
   * spinEleven do the same.
   */
  public void spinOne() {
    for (int i = 0; i < 10; i ++) {
    }
  }

  public void spinTwo() {
    for (int i = 0; i < 10; i ++) {
    }
  }

  /**
   * Never returns normally: every call ends in a RuntimeException whose cause is an Exception with
   * message "Failed". throwFailureTwo through Six behave the same way.
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception cause) {
      // Wrapping the checked exception lets the method skip a throws clause; callers reach the
      // original through getCause().
      throw new RuntimeException(cause);
    }
  }

  /**
   * Returns a new Date holding the current wall-clock time to the millisecond; each call allocates
   * its own instance, so a caller that mutates it affects no other caller.
   */
  public Date getCurrentDateOne() {
    return new Date();
  }

  public void spinThree() {
    for (int i = 0; i < 10; i ++) {
    }
  }

  public Date getCurrentDateTwo() {
    return new Date();
  }

  public void reportClockDriftThree() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getCurrentDateThree() {
    return new Date();
  }

  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  public void spinFour() {
    for (int i = 0; i < 10; i ++) {
    }
  }

  public Date getCurrentDateFour() {
    return new Date();
  }

  public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Must run first: Activity requires the super call, restores saved state there, and the
    // framework throws if it is skipped.
    super.onCreate(savedInstanceState);
    // Inflates the layout and makes it the whole content of this activity; no views in it are
    // looked up afterwards.
    setContentView(R.layout.ic_com_fenberen_bzko_ui_zveavh7_activity_yzllrdb29);
  }

  public Date getCurrentDateSix() {
    return new Date();
  }

  public void reportClockDriftFour() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getCurrentDateFive() {
    return new Date();
  }

  public void spinFive() {
    for (int i = 0; i < 10; i ++) {
    }
  }

  public void spinSix() {
    for (int i = 0; i < 10; i ++) {
    }
  }

  public Date getCurrentDateSeven() {
    return new Date();
  }

  public void spinSeven() {
    for (int i = 0; i < 10; i ++) {
    }
  }

  public Date getCurrentDateEight() {
    return new Date();
  }

  public Date getCurrentDateNine() {
    return new Date();
  }

  public Date getCurrentDateTen() {
    return new Date();
  }

  public void reportClockDriftFive() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void spinEight() {
    for (int i = 0; i < 10; i ++) {
    }
  }

  public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  public void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  public Date getCurrentDateEleven() {
    return new Date();
  }

  public Date getCurrentDateTwelve() {
    return new Date();
  }

  public void spinNine() {
    for (int i = 0; i < 10; i ++) {
    }
  }

  public Date getCurrentDateThirteen() {
    return new Date();
  }

  public void spinTen() {
    for (int i = 0; i < 10; i ++) {
    }
  }

  public void spinEleven() {
    for (int i = 0; i < 10; i ++) {
    }
  }

  public void reportClockDriftSix() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getCurrentDateFourteen() {
    return new Date();
  }
}
