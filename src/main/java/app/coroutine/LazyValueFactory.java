/*
 * Supplies a value for each id: constants, default instances, enum serializers with their serial
 * names, a coroutine dispatcher, or a thrown error. Several ids share a result: 10 and 12 return
 * the same serializer, 17 and 18 each build a q1.j_2 from 0, and 6, 16, 20 and 23 return null.
 */
package app.coroutine;

import com.stripe.android.financialconnections.model.serializer.BodyEntrySerializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

public final class LazyValueFactory implements Function0<Object> {
    public final int id;

    public LazyValueFactory(int id) {
        this.id = id;
    }

    // Returns the value selected by id; ids without a case fall through to the code after the switch.
    @Override
    public final Object invoke() {
        switch (id) {
            case 26:
                return 1.0f;
            case 27:
                return a0.f0_2.a;
            case 11:
                return unnamed.M_2.Companion.serializer();
            case 12:
                return unnamed.b_2.Companion.serializer();
            case 13:
                return unnamed.O_2.Companion.serializer();
            case 14:
                return 33554432;
            case 10:
                return unnamed.b_2.Companion.serializer();
            case 15:
                return new y0.V_2(y0.B_2.c(1308617531));
            case 7:
                return Boolean.valueOf(true);
            case 6:
                return null;
            case 9:
                return new ea.c_2(unnamed.h_2.a, 0);
            case 8:
                return new ea.c_2(BodyEntrySerializer.INSTANCE, 0);
            case 0:
                // Builds a new list from an IndexedFactory and calls e on it before returning, so
                // every call yields a fresh list.
                p0.v_2 stateList = new p0.v_2(new IndexedFactory(2));
                stateList.e();
                return stateList;
            case 1:
                // Every call throws, so this id never produces a value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 3:
                return C.N_2.a;
            case 2:
                // Maps the constants, in values() order, to the serial names left, center and
                // right. The annotation array holds one null entry per name, so both arrays stay
                // at three.
                return EnumsKt.createMarkedEnumSerializer("Alignment", unnamed.b_2.values(), new String[]{"left", "center", "right"}, new Annotation[][]{null, null, null});
            case 16:
                return null;
            case 18:
                return new q1.j_2(0L);
            case 4:
                return new C.y0_2();
            case 17:
                return new q1.j_2(0L);
            case 5:
                return new C.K0_2(0);
            case 19:
                return EnumsKt.createMarkedEnumSerializer("Size", unnamed.M_2.values(), new String[]{"x-small", "small", "medium"}, new Annotation[][]{null, null, null});
            case 20:
                return null;
            case 21:
                // The name and annotation arrays here are sized for two constants, unlike the
                // three-entry serializers above.
                return EnumsKt.createMarkedEnumSerializer("VerticalAlignment", unnamed.O_2.values(), new String[]{"default", "centered"}, new Annotation[][]{null, null});
            case 22:
                return kotlinx.coroutines.Dispatchers.getIO();
            case 23:
                return null;
            case 24:
                return Z.h0_2.b;
            case 25:
                return a0.W_2.d(0L, 0L, 0L, 0L, 4095);
            case 28:
                return new q1.f_2(0);
        }
        // Ids 0 to 28 are all handled above, so only other values reach this TRUE.
        return Boolean.TRUE;
    }
}
