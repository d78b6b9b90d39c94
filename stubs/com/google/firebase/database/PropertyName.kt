// Stand-in for Firebase Realtime Database's PropertyName: names the key a getter or field is stored
// under; the in-memory database's Jackson mapping reads it.
package com.google.firebase.database

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
annotation class PropertyName(val value: String)
