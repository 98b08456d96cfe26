/*
 * Carries a single school string, set by the constructor and replaceable through setSchool.
 */
package com.pellador.ulink.event;

public class SearchSchoolEvent {
  private String mSchool;

  public SearchSchoolEvent(String school) {
    mSchool = school;
  }

  public String getSchool() {
    return mSchool;
  }

  public void setSchool(String school) {
    mSchool = school;
  }
}
