/*
 * A cast entry that holds only a name, which may be null.
 */
package unnamed

class CastMember(val name: String?)
