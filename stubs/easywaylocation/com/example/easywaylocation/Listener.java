// Stand-in for EasyWayLocation's Listener (com.github.prabhat1707:EasyWayLocation, not served here).
package com.example.easywaylocation;

import android.location.Location;

public interface Listener {
    void locationOn();

    void currentLocation(Location location);

    void locationCancelled();
}
