package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

/** Stand-in for Firebase remote config's ConfigContainer (not served), named only by dead code: bare. */
public final class ConfigContainer {
    public JSONArray abtExperiments;
}
