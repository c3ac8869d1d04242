/*
 * Detects at class load whether java.sql.Date can be loaded. If it can, the class exposes the
 * adapter factories for the three SQL time types; otherwise all three factory fields are null and
 * SQL_SUPPORTED is false. The nested types plug Timestamp and java.sql.Date into Gson's date type
 * mechanism.
 */
package app.sqltypes;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypesSupport {
    public static final boolean SQL_SUPPORTED;
    public static TypeAdapterFactory DATE_FACTORY;
    public static TypeAdapterFactory TIME_FACTORY;
    public static TypeAdapterFactory TIMESTAMP_FACTORY;

    static {
        boolean sqlSupported;
        try {
            Class.forName("java.sql.Date");
            sqlSupported = true;
        } catch (ClassNotFoundException e) {
            sqlSupported = false;
        }
        SQL_SUPPORTED = sqlSupported;
        // The factory fields are set only here, and they are null whenever SQL_SUPPORTED is false.
        if (sqlSupported) {
            DATE_FACTORY = SqlDateAdapter.FACTORY;
            TIME_FACTORY = SqlTimeAdapter.FACTORY;
            TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
        } else {
            DATE_FACTORY = null;
            TIME_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }
    }

    public static final class SqlDateType extends DateType<Date> {
        public SqlDateType() {
            super(Date.class);
        }

        @Override
        protected Date deserialize(java.util.Date date) {
            return new Date(date.getTime());
        }
    }

    public static final class SqlTimestampType extends DateType<Timestamp> {
        public SqlTimestampType() {
            super(Timestamp.class);
        }

        @Override
        protected Timestamp deserialize(java.util.Date date) {
            return new Timestamp(date.getTime());
        }
    }
}
