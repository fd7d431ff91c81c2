package cz.alrenex.a4e.model

/**
 * A Firestore document mapped to a class; the id is the document id, which is not one of the
 * stored fields, so it is set after mapping.
 */
interface FirestoreEntity {
    /**
     * Mutable so mappers can set it after toObject has built the entity.
     */
    var id: String
}
