package cz.alrenex.a4e.model.exception

/**
 * The requested document does not exist.
 */
class EntityNotFoundException : Exception()
