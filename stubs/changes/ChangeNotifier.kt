// Stand-in for a change notifier: onChange is told of each change event.
package changes

class ChangeNotifier(@JvmField val onChange: (ChangeEvent) -> Any?)
