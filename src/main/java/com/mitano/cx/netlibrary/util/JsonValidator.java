package com.mitano.cx.netlibrary.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Tells whether a reply text is well-formed JSON (one object or array, nothing after it).
 */
public class JsonValidator {

    public boolean validate(String text) {
        try {
            JSONTokener tokener = new JSONTokener(text);
            Object value = tokener.nextValue();
            if (!(value instanceof JSONObject) && !(value instanceof JSONArray)) {
                return false;
            }
            return tokener.nextClean() == 0;
        } catch (JSONException e) {
            return false;
        }
    }
}
