/*
 * Gson adapter that reads and writes java.sql.Date as text in a month-name, day, year pattern,
 * mapping JSON null to a null date in both directions. The factory hands out a new adapter only
 * when the requested raw type is exactly java.sql.Date. For any other type it returns null, so
 * Gson asks the next factory.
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
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
    };

    /**
     * Uses the default locale, so month names in the JSON must match that locale. SimpleDateFormat
     * is not thread-safe, which is why each use below locks on this adapter.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public Date read(JsonReader in) throws IOException {
        Date date;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            date = null;
        } else {
            String dateString = in.nextString();
            try {
                synchronized (this) {
                    date = new Date(format.parse(dateString).getTime());
                }
            } catch (ParseException e) {
                // Parse failures become a JsonSyntaxException carrying the bad text and the JSON
                // path.
                throw new JsonSyntaxException("Failed parsing '" + dateString + "' as SQL Date; at path " + in.getPath(), e);
            }
        }
        return date;
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            String dateFormatAsString;
            synchronized (this) {
                dateFormatAsString = format.format(value);
            }
            out.value(dateFormatAsString);
        }
    }
}
