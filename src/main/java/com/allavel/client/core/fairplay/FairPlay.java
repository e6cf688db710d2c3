package com.allavel.client.core.fairplay;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** The features that the server's last payload denies. */
public final class FairPlay {

    public static final List<String> CHANNELS = List.of("enzonicclient:fairplay");
    private static List<String> denied = List.of();

    /** UTF-8 text: the denied features, separated by commas. */
    public static void receive(byte[] data) {
        // Each payload replaces all earlier denials. Names must match exactly, because spaces are
        // not trimmed.
        denied = List.of(new String(data, StandardCharsets.UTF_8).split(","));
    }

    public static boolean allows(String feature) {
        return !denied.contains(feature);
    }
}
