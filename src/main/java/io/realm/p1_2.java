package io.realm;

import java.util.Date;
import org.bson.types.Decimal128;

/**
 * Accessors that TaggedRecord implements.
 */
public interface p1_2 {
    /**
     * Four adjacent return-then-take pairs: one Date, two String and one Decimal128.
     */
    Date P();
    void T(Date dateTime);
    String e();
    void f(String code);
    Decimal128 g();
    void h(Decimal128 amount);
    String t();
    void y(String category);
}
