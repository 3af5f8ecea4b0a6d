// Stand-in for the address picker activity of an outside location-picker library (com.mobikul.locationpicker),
// which no registry we use serves; written from its callers only. It offers the address of the device's
// last known location (from the location service and Geocoder) in an editable field; OK returns it as an
// android.location.Address in the result extra "address" (RESULT_OK), Back cancels. No map is shown.
package com.mobikul.locationpicker;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Locale;

public class AddressPickerActivity extends Activity {
    private EditText addressField;
    private Location location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        addressField = new EditText(this);
        layout.addView(addressField, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> returnAddress());
        layout.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        location = lastKnownLocation();
        if (location != null && Geocoder.isPresent()) {
            final Location from = location;
            new Thread(() -> {
                try {
                    List<Address> found = new Geocoder(this, Locale.getDefault()).getFromLocation(from.getLatitude(), from.getLongitude(), 1);
                    if (found != null && !found.isEmpty()) {
                        Address a = found.get(0);
                        StringBuilder text = new StringBuilder();
                        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                            if (text.length() > 0) text.append(", ");
                            text.append(a.getAddressLine(i));
                        }
                        runOnUiThread(() -> {
                            if (addressField.getText().length() == 0) addressField.setText(text);
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (manager == null) return null;
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private void returnAddress() {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, addressField.getText().toString());
        if (location != null) {
            address.setLatitude(location.getLatitude());
            address.setLongitude(location.getLongitude());
        }
        setResult(RESULT_OK, new Intent().putExtra("address", address));
        finish();
    }
}
