// Stands in for Anko 0.10.8's AnkoException (not served).
package org.jetbrains.anko

open class AnkoException(message: String) : RuntimeException(message)
