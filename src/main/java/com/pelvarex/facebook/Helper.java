package com.pelvarex.facebook;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Helper {
	/** The bundle's keys and values as a JSON object; a null bundle gives {}. */
	static String toJsonString(Bundle bundle) {
		Map<String, Object> values = new HashMap<String, Object>();
		if (bundle != null) {
			for (String key : bundle.keySet()) {
				values.put(key, bundle.get(key));
			}
		}
		return new JSONObject(values).toString();
	}
}
