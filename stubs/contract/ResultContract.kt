// Stand-in for an activity result contract.
package contract

class ResultContract
