package no.peltatro.kunnskapsparken;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
