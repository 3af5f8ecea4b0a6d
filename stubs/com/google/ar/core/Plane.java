// Stand-in for ARCore (com.google.ar.core), which no registry we use serves:
// a detected flat surface; this stand-in knows one floor plane, facing up.
package com.google.ar.core;

public class Plane {
    public enum Type { HORIZONTAL_UPWARD_FACING, HORIZONTAL_DOWNWARD_FACING, VERTICAL }

    private final Type type;

    public Plane(Type type) { this.type = type; }

    public Type getType() { return type; }
}
