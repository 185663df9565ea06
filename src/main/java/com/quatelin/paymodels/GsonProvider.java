package com.quatelin.paymodels;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quatelin.paymodels.models.deserializer.VirtualPassDeserializer;
import com.quatelin.paymodels.models.hhv.VirtualPass;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The Gson for the JSON the app exchanges with the dispatcher app, the HHV and its own job queue.
 * Dates use the compact "yyyyMMdd'T'HHmmss" form of the REST Gson; a List<VirtualPass> is read
 * from the pass API's nested entries through VirtualPassDeserializer.
 */
public class GsonProvider {

    /**
     * The deserializer is registered for this exact type only; another list type or a raw List
     * skips it.
     */
    public static final Type VIRTUAL_PASS_LIST_TYPE = new TypeToken<List<VirtualPass>>() {}.getType();

    /**
     * One shared instance; Gson is thread-safe once built. Dates read and write as, say,
     * 20250301T143000.
     */
    private static final Gson GSON = new GsonBuilder()
            .setDateFormat("yyyyMMdd'T'HHmmss")
            .registerTypeAdapter(VIRTUAL_PASS_LIST_TYPE, new VirtualPassDeserializer())
            .create();

    public static Gson getGson() {
        return GSON;
    }
}
