// Stand-in for Realm's io.realm.annotations.RealmModule: names a set of model classes that a
// RealmConfiguration is built with. The in-memory stand-in stores every RealmModel class, so the
// attributes are only recorded.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    boolean library() default false;

    boolean allClasses() default false;
}
