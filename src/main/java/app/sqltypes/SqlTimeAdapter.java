/*
 * Gson adapter that reads and writes java.sql.Time as 12-hour text with seconds and an AM/PM
 * marker, mapping JSON null to null. The factory returns a new adapter only for the exact raw type
 * java.sql.Time and null for anything else.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class SqlTimeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
    };

    /**
     * The English locale fixes the AM/PM markers regardless of device language; for example,
     * 03:15:00 PM parses to 15:15 in the default time zone. The format is shared and not
     * thread-safe, hence the locks below.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH);

    @Override
    public Time read(JsonReader in) throws IOException {
        Time time;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            time = null;
        } else {
            String timeString = in.nextString();
            try {
                synchronized (this) {
                    time = new Time(format.parse(timeString).getTime());
                }
            } catch (ParseException e) {
                // A string not matching the pattern raises a JsonSyntaxException with the text and
                // JSON path.
                throw new JsonSyntaxException("Failed parsing '" + timeString + "' as SQL Time; at path " + in.getPath(), e);
            }
        }
        return time;
    }

    @Override
    public void write(JsonWriter out, Time value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            String timeFormatAsString;
            synchronized (this) {
                timeFormatAsString = format.format(value);
            }
            out.value(timeFormatAsString);
        }
    }
}
