package app.floatwindow;

// Marker type selecting FloatWindowConfig's overloaded constructor.
public class ConstructorMarker {
}
