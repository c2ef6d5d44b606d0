// Stand-in for Fragmentation (me.yokeyword.fragmentation): the app-wide settings its builder installs.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public final class Fragmentation {
    /** No on-screen view of the fragment stack. */
    public static final int NONE = 0;

    private static volatile Fragmentation sInstance = new Fragmentation(new FragmentationBuilder());

    private final boolean debug;
    private final ExceptionHandler handler;

    private Fragmentation(FragmentationBuilder builder) {
        this.debug = builder.debug;
        this.handler = builder.handler;
    }

    static Fragmentation getDefault() {
        return sInstance;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    /**
     * A fragment transaction that failed (e.g. after the state was saved): thrown in debug mode,
     * else handed to the ExceptionHandler, else thrown.
     */
    void handle(RuntimeException e) {
        if (debug || handler == null) {
            throw e;
        }
        handler.onException(e);
    }

    public static final class FragmentationBuilder {
        private boolean debug;
        private ExceptionHandler handler;

        private FragmentationBuilder() {
        }

        /** NONE is the only mode there is: no stack view is drawn. */
        public FragmentationBuilder stackViewMode(int mode) {
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public FragmentationBuilder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        public Fragmentation install() {
            sInstance = new Fragmentation(this);
            return sInstance;
        }
    }
}
