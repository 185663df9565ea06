/*
 * Turns any Serializable object into Base64 text through Java object serialization and turns such
 * text back into an object. The two methods are inverses, so a string from objectToString can be
 * passed to stringToObject.
 */
package com.quatelin.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class RmSerializer {

    public static String objectToString(Object object) throws IOException {
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bytesOut);
        oos.writeObject(object);
        oos.flush();
        byte[] bytes = bytesOut.toByteArray();
        // Base64.DEFAULT inserts line breaks into long output, and the DEFAULT decode in
        // stringToObject accepts them.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static Object stringToObject(String objectString) throws IOException, ClassNotFoundException {
        byte [] data = Base64.decode(objectString.getBytes(), Base64.DEFAULT);
        ObjectInputStream streamIn = new ObjectInputStream(new ByteArrayInputStream(data));
        return streamIn.readObject();
    }
}
