// Stand-in for the platform text input service.
package platform

class LocalService
