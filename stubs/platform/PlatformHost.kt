// Stand-in for the platform host that a scoped block is run against.
package platform

interface PlatformHost
