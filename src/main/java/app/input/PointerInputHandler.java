package app.input;

import java.util.ArrayList;
import java.util.List;

/**
 * The pointer input of a node: the gesture detectors installed on it, each run for every press
 * that it dispatches.
 */
public class PointerInputHandler {
    public final List<Object> gestures = new ArrayList<>();
}
