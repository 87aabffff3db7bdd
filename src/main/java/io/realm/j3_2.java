package io.realm;

/**
 * Accessors that ProfileRecord implements.
 */
public interface j3_2 {
    /**
     * Twenty no-argument methods return nine Strings, six ints, two booleans, two raw RealmLists
     * and a long; twenty void methods each take one value of the same mix. All forty are declared
     * sorted by name, uppercase first, not in pairs.
     */
    String C4();
    String D6();
    String E4();
    int F5();
    String H5();
    void I(long timestamp);
    int K3();
    void M5(String street);
    RealmList N0();
    void R5(String email);
    void U2(String zip);
    String U7();
    void V4(int points);
    void X5(String city);
    long a();
    void a3(int height);
    void b3(int rank);
    boolean b6();
    void c(String nickname);
    String c4();
    RealmList c8();
    String d();
    String e();
    String e2();
    void e7(String bio);
    void f(String name);
    void f1(RealmList ids);
    void f5(boolean verified);
    void f6(int level);
    int g3();
    void g5(String country);
    boolean h2();
    void i2(boolean active);
    int k8();
    void m2(int age);
    void o2(String phone);
    int p5();
    int p8();
    void s6(int score);
    void t6(RealmList tags);
}
