package com.valsadex.i4seasoncamera;

public final class R {
    private R() {
    }

    public static final class xml {
        private xml() {
        }

        public static final int obrerix_device_filter = 2132017155;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131820936;
    }
}
