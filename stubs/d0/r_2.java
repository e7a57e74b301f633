// Stand-in for the composer: a slot table of groups and remembered values kept across passes, with changed checks, skipping, restart scopes and launched effects.
package d0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class r_2 implements m {
    // A group's marker in the slot table: its key and how many slots follow it inside the group.
    private static final class Group {
        final int key;
        int size;

        Group(int key) {
            this.key = key;
        }
    }

    // An open group of this pass: where its marker is, where its slots end, whether it is new.
    private static final class Frame {
        final int start;
        int end;
        final boolean inserting;
        t0_2 scope;

        Frame(int start, int end, boolean inserting) {
            this.start = start;
            this.end = end;
            this.inserting = inserting;
        }
    }

    private final ArrayList<Object> slots = new ArrayList<>();
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final kotlin.coroutines.CoroutineContext effectContext;
    private int cursor;

    public r_2() {
        this(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }

    // effectContext is where launched effects run (its dispatcher, its frame clock).
    public r_2(kotlin.coroutines.CoroutineContext effectContext) {
        this.effectContext = effectContext;
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private int groupEnd() {
        return frames.isEmpty() ? slots.size() : top().end;
    }

    private boolean inserting() {
        return frames.isEmpty() ? cursor >= slots.size() : top().inserting;
    }

    private void insert(Object value) {
        slots.add(cursor, value);
        for (Frame frame : frames) {
            frame.end++;
        }
        cursor++;
    }

    private void remove(int from, int to) {
        List<Object> removed = slots.subList(from, to);
        for (Object value : removed) {
            forget(value);
        }
        removed.clear();
        for (Frame frame : frames) {
            frame.end -= to - from;
        }
    }

    // A value leaving the composition stops what it runs.
    private static void forget(Object value) {
        if (value instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) value).cancel(null);
        }
    }

    // Top-level groups are found by key; nested ones are matched where the last pass had them.
    private Frame startGroup(int key) {
        if (frames.isEmpty()) {
            int index = 0;
            while (index < slots.size() && !(slots.get(index) instanceof Group && ((Group) slots.get(index)).key == key)) {
                index += slots.get(index) instanceof Group ? ((Group) slots.get(index)).size + 1 : 1;
            }
            cursor = index;
        }
        Object current = !inserting() && cursor < groupEnd() ? slots.get(cursor) : null;
        Frame frame;
        if (current instanceof Group && ((Group) current).key == key) {
            frame = new Frame(cursor, cursor + 1 + ((Group) current).size, false);
            cursor++;
        } else {
            if (current instanceof Group) {
                // Another group stood here: it leaves the composition.
                remove(cursor, cursor + 1 + ((Group) current).size);
            }
            insert(new Group(key));
            frame = new Frame(cursor - 1, cursor, true);
        }
        frames.add(frame);
        return frame;
    }

    private Frame endGroup() {
        Frame frame = frames.remove(frames.size() - 1);
        if (cursor < frame.end) {
            // Slots the last pass had here and this one did not use are dropped.
            remove(cursor, frame.end);
        }
        ((Group) slots.get(frame.start)).size = cursor - frame.start - 1;
        return frame;
    }

    // startRestartGroup: a group whose restart scope is kept in its first slot.
    public void Y(int key) {
        Frame frame = startGroup(key);
        Object scope = L();
        if (!(scope instanceof t0_2)) {
            scope = new t0_2();
            h0(scope);
        }
        frame.scope = (t0_2) scope;
    }

    // endRestartGroup: closes the group and hands back its scope for the restart block.
    public t0_2 r() {
        return endGroup().scope;
    }

    // startReplaceGroup: a group replaced whole when another key stood here.
    public void X(int key) {
        startGroup(key);
    }

    // end: closes the group opened last.
    public void p(boolean isNode) {
        endGroup();
    }

    // skipToGroupEnd: keeps the rest of the current group as the last pass left it.
    public void R() {
        cursor = groupEnd();
    }

    // rememberedValue: the next slot's value, EMPTY where nothing is remembered yet.
    public Object L() {
        if (!inserting() && cursor < groupEnd() && !(slots.get(cursor) instanceof Group)) {
            return slots.get(cursor++);
        }
        insert(l_2.a);
        return l_2.a;
    }

    // updateRememberedValue: stores value in the slot just read.
    public void h0(Object value) {
        Object previous = slots.set(cursor - 1, value);
        if (previous != value) {
            forget(previous);
        }
    }

    // changed: compares value with the slot (by equals) and stores it when it differs.
    public boolean h(Object value) {
        if (!Objects.equals(L(), value)) {
            h0(value);
            return true;
        }
        return false;
    }

    // shouldExecute: runs when the parameters changed or when this pass is not skipping (new content).
    public boolean O(int flags, boolean parametersChanged) {
        return parametersChanged || inserting();
    }

    // Launches block in the composer's effect context, with the coroutine's scope as its receiver;
    // the job stops when its slot leaves.
    kotlinx.coroutines.Job launch(kotlin.jvm.functions.Function2<Object, Object, Object> block) {
        return kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(effectContext),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> block.invoke(scope, continuation));
    }
}
