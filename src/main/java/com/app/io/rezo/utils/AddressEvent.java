package com.app.io.rezo.utils;

/**
 * The address picked on the map, as an advert holds it. Nothing reads it yet.
 */
public class AddressEvent {
}
