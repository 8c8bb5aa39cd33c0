package app.launcher;

/** Marker type for the installed apps adapter's constructor. */
public class DummyArgument {
}
