/*
 * A nullable name and value pair whose all-default parameters allow no-argument construction.
 */
package cz.alrenex.a4e.model

data class CustomField(
    var name: String? = null,
    var value: String? = null
)
