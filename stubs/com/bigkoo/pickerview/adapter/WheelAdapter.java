package com.bigkoo.pickerview.adapter;

/**
 * Stand-in for Android-PickerView's wheel data interface, which the app implements: the items a
 * WheelView shows.
 */
public interface WheelAdapter {

    Object getItem(int index);

    int getItemsCount();

    int indexOf(Object o);
}
