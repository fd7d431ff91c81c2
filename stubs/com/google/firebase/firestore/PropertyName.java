/* Stand-in for com.google.firebase.firestore.PropertyName (Firestore, not served here): the document field name of a property, on its field, getter or setter. */
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {

    String value();
}
