package com.asiantrade.android;

/** Ids of the bindable properties, as the data-binding compiler writes them for this app. */
public class BR {
    public static final int _all = 0;

    public static final int deliveryBoyName = 1;
}
